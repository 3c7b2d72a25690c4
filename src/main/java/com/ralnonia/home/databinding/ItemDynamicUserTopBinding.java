/*
 * Gives typed access to the views of one row layout: a ConstraintLayout root with a chat button
 * image, a shaped avatar, and fan-count and name text views. Both inflate overloads load the
 * layout and pass the root to bind, which finds each child by id and builds the holder, whose
 * fields are final; bind also works on a view inflated elsewhere.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemDynamicUserTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  private ItemDynamicUserTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvFans,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.ivAvatar = ivAvatar;
    this.tvFans = tvFans;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that a non-null parent only supplies layout params, then
   * attaches by hand; parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ItemDynamicUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_dynamic_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicUserTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so leaving the labeled block early reports exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R$id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R$id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDynamicUserTopBinding((ConstraintLayout) rootView, btnChat, ivAvatar, tvFans,
          tvName);
    }
    // If btn_chat and iv_avatar resolve but tv_fans does not, id still equals R$id.tv_fans and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
