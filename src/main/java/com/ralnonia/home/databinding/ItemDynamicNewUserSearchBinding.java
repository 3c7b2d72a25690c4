/*
 * Binds the item_dynamic_new_user_search layout to typed fields. The layout is a ConstraintLayout
 * holding an image-view button, a follow button, a ShapeableImageView, a gender widget and two
 * text views. Callers inflate it through inflate, which always ends in bind, or pass an existing
 * root to bind directly. bind checks the six child views in a fixed order and builds the binding
 * only when all are present. Otherwise it throws with the resource name of the first one missing.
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
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.main.widget.FollowButton;

public final class ItemDynamicNewUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final GenderWidget layoutSexLogo;

  @NonNull
  public final TextView tvUserFansNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances, and only after every argument has been found.
   */
  private ItemDynamicNewUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull FollowButton btnFollow,
      @NonNull ShapeableImageView ivAvatar, @NonNull GenderWidget layoutSexLogo,
      @NonNull TextView tvUserFansNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.layoutSexLogo = layoutSexLogo;
    this.tvUserFansNum = tvUserFansNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNewUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNewUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false leaves
    // attaching to the addView below.
    View root = inflater.inflate(R$layout.item_dynamic_new_user_search, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNewUserSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: if btn_chat and tv_user_name are both missing, the
      // exception names btn_chat.
      id = R$id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R$id.btn_follow;
      FollowButton btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R$id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.layout_sex_logo;
      GenderWidget layoutSexLogo = rootView.findViewById(id);
      if (layoutSexLogo == null) {
        break missingId;
      }

      id = R$id.tv_user_fans_num;
      TextView tvUserFansNum = rootView.findViewById(id);
      if (tvUserFansNum == null) {
        break missingId;
      }

      id = R$id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemDynamicNewUserSearchBinding((ConstraintLayout) rootView, btnChat, btnFollow,
          ivAvatar, layoutSexLogo, tvUserFansNum, tvUserName);
    }
    // id holds the id whose lookup returned null, and it is turned into a readable resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
