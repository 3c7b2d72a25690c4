/*
 * Binds the item_visitor layout, a ConstraintLayout root with seven required children: a
 * GenderWidget from the core widget package, a shapeable image view, an image view and four text
 * views. Both inflate overloads create the view tree and delegate to bind, which looks up each
 * child by id in declaration order. The instance is built only when all seven are present;
 * otherwise bind throws a NullPointerException that names the first missing id. Callers then use
 * getRoot as the item view and the final fields to reach its children.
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

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under icon_gender_logo must be a GenderWidget or a subclass of it, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final GenderWidget iconGenderLogo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView layoutSexLogo;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserVisitorRecord;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVisitorNum;

  private ItemVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenderWidget iconGenderLogo, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView layoutSexLogo, @NonNull TextView tvUserDes,
      @NonNull TextView tvUserVisitorRecord, @NonNull TextView tvUsername,
      @NonNull TextView tvVisitorNum) {
    this.rootView = rootView;
    this.iconGenderLogo = iconGenderLogo;
    this.ivAvatar = ivAvatar;
    this.layoutSexLogo = layoutSexLogo;
    this.tvUserDes = tvUserDes;
    this.tvUserVisitorRecord = tvUserVisitorRecord;
    this.tvUsername = tvUsername;
    this.tvVisitorNum = tvVisitorNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that a caller or container must add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to derive layout parameters; attaching happens
    // only in the branch below.
    View root = inflater.inflate(R$layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.icon_gender_logo;
      // icon_gender_logo is checked first, so a layout missing it reports that name even if later
      // children are absent too.
      GenderWidget iconGenderLogo = rootView.findViewById(id);
      if (iconGenderLogo == null) {
        break missingId;
      }

      id = R$id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.layout_sex_logo;
      // This lookup needs an ImageView; a view with id layout_sex_logo of another type throws
      // ClassCastException here instead of taking the missing-view path.
      ImageView layoutSexLogo = rootView.findViewById(id);
      if (layoutSexLogo == null) {
        break missingId;
      }

      id = R$id.tv_user_des;
      TextView tvUserDes = rootView.findViewById(id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R$id.tv_user_visitor_record;
      TextView tvUserVisitorRecord = rootView.findViewById(id);
      if (tvUserVisitorRecord == null) {
        break missingId;
      }

      id = R$id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R$id.tv_visitor_num;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ItemVisitorBinding((ConstraintLayout) rootView, iconGenderLogo, ivAvatar,
          layoutSexLogo, tvUserDes, tvUserVisitorRecord, tvUsername, tvVisitorNum);
    }
    // For example, if tv_username is the only absent child, the first five lookups pass and the
    // message names tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
