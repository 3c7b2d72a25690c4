/*
 * Gives typed access to a notice list row with a LinearLayoutCompat root holding an icon image and
 * four text views. inflate loads the layout and hands the root to bind, which resolves the five
 * children one after another and stops at the first absent one; the holder's fields are final.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvMsgBtnUnread;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, reached only through bind once all five lookups have succeeded.
   */
  private ItemMessageNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvMsgBtnUnread, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvMsgBtnUnread = tvMsgBtnUnread;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent shape the layout params without adding
    // the view; the later addView does the attaching and fails if parent is null.
    View root = inflater.inflate(R$layout.item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block with a break per lookup sends every missing view to the single throw after
    // it.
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

      id = R$id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R$id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemMessageNoticeBinding((LinearLayoutCompat) rootView, imgIcon, tvMsgBtnUnread,
          tvText, tvTime, tvTips);
    }
    // For example, a layout missing tv_time lets three lookups pass; id is then R$id.tv_time and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
