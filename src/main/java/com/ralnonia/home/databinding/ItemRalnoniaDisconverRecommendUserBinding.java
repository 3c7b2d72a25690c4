/*
 * Wraps the item_ralnonia_disconver_recommend_user layout, whose root must be a ConstraintLayout,
 * and exposes eight of its child views as final fields. inflate creates the view hierarchy and
 * hands it to bind, and bind can also be called on a view that was inflated elsewhere. Every
 * lookup runs before the constructor, so a binding never holds a null field.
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
import com.ralnonia.beautypark.R;

/**
 * Holds eight views of item_ralnonia_disconver_recommend_user. It is built only through bind, which
 * checks every view first.
 */
public final class ItemRalnoniaDisconverRecommendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivRalnonia;

  @NonNull
  public final ImageView ivRalnoniaFlag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvRalnoniaScore;

  @NonNull
  public final TextView tvRalnoniaScoreText;

  private ItemRalnoniaDisconverRecommendUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull ShapeableImageView imgAvatar, @NonNull ImageView ivVip,
      @NonNull ImageView ivRalnonia, @NonNull ImageView ivRalnoniaFlag, @NonNull TextView tvUserName,
      @NonNull TextView tvRalnoniaScore, @NonNull TextView tvRalnoniaScoreText) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.imgAvatar = imgAvatar;
    this.ivVip = ivVip;
    this.ivRalnonia = ivRalnonia;
    this.ivRalnoniaFlag = ivRalnoniaFlag;
    this.tvUserName = tvUserName;
    this.tvRalnoniaScore = tvRalnoniaScore;
    this.tvRalnoniaScoreText = tvRalnoniaScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRalnoniaDisconverRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalnoniaDisconverRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root itself; when a parent is given, its
    // layout params are still applied to the root.
    View root = inflater.inflate(R.layout.item_ralnonia_disconver_recommend_user, parent, false);
    // Attaching happens here, after inflation, and needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalnoniaDisconverRecommendUserBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // The eight lookups run in field order, from bg_bottom to tv_ralnonia_score_text; id is
    // reassigned before each one, so a break leaves it holding the first absent id and the later
    // views are never searched.
    missingId: {
      id = R.id.bg_bottom;
      // bg_bottom is taken as a plain View, so any view type passes here, while the later lookups
      // cast and would throw ClassCastException if the found view has a different type.
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_ralnonia;
      ImageView ivRalnonia = (ImageView) rootView.findViewById(id);
      if (ivRalnonia == null) {
        break missingId;
      }

      id = R.id.iv_ralnonia_flag;
      ImageView ivRalnoniaFlag = (ImageView) rootView.findViewById(id);
      if (ivRalnoniaFlag == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_ralnonia_score;
      TextView tvRalnoniaScore = (TextView) rootView.findViewById(id);
      if (tvRalnoniaScore == null) {
        break missingId;
      }

      id = R.id.tv_ralnonia_score_text;
      TextView tvRalnoniaScoreText = (TextView) rootView.findViewById(id);
      if (tvRalnoniaScoreText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a layout with another root type fails
      // here even when all eight children were found.
      return new ItemRalnoniaDisconverRecommendUserBinding((ConstraintLayout) rootView, bgBottom,
          imgAvatar, ivVip, ivRalnonia, ivRalnoniaFlag, tvUserName, tvRalnoniaScore, tvRalnoniaScoreText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id, such as the one for iv_vip, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
