/*
 * Gives typed access to the seven required children of the item_person_option layout: an avatar
 * image, a GenderWidget and five TextViews. Inflation goes through the three-argument inflate,
 * which creates the tree unattached, adds it to the parent only on request and passes the root to
 * bind. bind resolves each child in a fixed order and constructs the binding only when all are
 * present; otherwise it reports the first absent id through a NullPointerException.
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

public final class ItemPersonOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final GenderWidget layoutSexLogo;

  @NonNull
  public final TextView tvAliveTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance has passed bind's lookups and all seven fields are non-null and
   * final.
   */
  private ItemPersonOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull GenderWidget layoutSexLogo,
      @NonNull TextView tvAliveTime, @NonNull TextView tvDistance, @NonNull TextView tvOption,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutSexLogo = layoutSexLogo;
    this.tvAliveTime = tvAliveTime;
    this.tvDistance = tvDistance;
    this.tvOption = tvOption;
    this.tvUserInfo = tvUserInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachToRoot stays false, since attaching here
    // would make inflate return the parent instead of the item root.
    View root = inflater.inflate(R$layout.item_person_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonOptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookup order decides which id is reported: if both tv_distance and tv_username are missing,
    // id holds R$id.tv_distance when the break happens, so only that name appears in the message.
    missingId: {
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

      id = R$id.tv_alive_time;
      TextView tvAliveTime = rootView.findViewById(id);
      if (tvAliveTime == null) {
        break missingId;
      }

      id = R$id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R$id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R$id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R$id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemPersonOptionBinding((ConstraintLayout) rootView, ivAvatar, layoutSexLogo,
          tvAliveTime, tvDistance, tvOption, tvUserInfo, tvUsername);
    }
    // getResourceName resolves the int id to its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
