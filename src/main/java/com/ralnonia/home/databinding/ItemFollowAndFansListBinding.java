/*
 * Holds typed references to the views of a user list row: a ConstraintLayout root containing a
 * follow button, a shaped avatar, a gender widget, and introduction and username text views.
 * inflate loads the layout and delegates to bind, which resolves the five children in a fixed
 * order and stops at the first one that is absent; the resulting fields are final.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemFollowAndFansListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final GenderWidget layoutSexLogo;

  @NonNull
  public final TextView tvUserIntroduction;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only reachable through bind, so every field is non-null whenever a caller holds an instance.
   */
  private ItemFollowAndFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButton btnFollow, @NonNull ShapeableImageView ivAvatar,
      @NonNull GenderWidget layoutSexLogo, @NonNull TextView tvUserIntroduction,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.layoutSexLogo = layoutSexLogo;
    this.tvUserIntroduction = tvUserIntroduction;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to build layout
    // params from; callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_follow_and_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAndFansListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw five times.
    missingId: {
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

      id = R$id.tv_user_introduction;
      TextView tvUserIntroduction = rootView.findViewById(id);
      if (tvUserIntroduction == null) {
        break missingId;
      }

      id = R$id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFollowAndFansListBinding((ConstraintLayout) rootView, btnFollow, ivAvatar,
          layoutSexLogo, tvUserIntroduction, tvUsername);
    }
    // Example: with a layout lacking layout_sex_logo, the first two lookups pass, id is left at
    // R$id.layout_sex_logo, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
