/*
 * Binds a header button layout: a ConstraintLayout root containing an icon image and two text
 * views. inflate loads the layout and calls bind, which resolves the three children by id in order
 * and, if any is absent, throws with the first missing id's name.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemMsgHeaderBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMsgBtnUnread;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, so each field is the view found for its id and none is null.
   */
  private ItemMsgHeaderBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvMsgBtnUnread, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvMsgBtnUnread = tvMsgBtnUnread;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeaderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching; the returned root is detached and its own layout
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeaderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_msg_header_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeaderBtnBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; the error path reads it to know which child was missing.
    int id;
    missingId: {
      id = R$id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R$id.tv_msg_btn_unread;
      TextView tvMsgBtnUnread = rootView.findViewById(id);
      if (tvMsgBtnUnread == null) {
        break missingId;
      }

      id = R$id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemMsgHeaderBtnBinding((ConstraintLayout) rootView, imgIcon, tvMsgBtnUnread,
          tvText);
    }
    // If img_icon is found but tv_msg_btn_unread is not, id equals R$id.tv_msg_btn_unread here and
    // the exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
