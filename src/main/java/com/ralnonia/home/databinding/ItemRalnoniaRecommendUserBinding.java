/*
 * Wraps the item_ralnonia_recommend_user layout and exposes seven child views, a plain View, a
 * ShapeableImageView, two ImageViews and three TextViews, as final fields. Both inflate overloads
 * create the hierarchy without attaching it, optionally add it to a parent, and pass it to bind,
 * which finds each view by id in a fixed order and throws on the first one missing.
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
 * Holds the seven child views of item_ralnonia_recommend_user. bind either finds all of them or
 * throws.
 */
public final class ItemRalnoniaRecommendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivRalnoniaFlag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvRalnoniaScore;

  @NonNull
  public final TextView tvRalnoniaScoreText;

  private ItemRalnoniaRecommendUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull ShapeableImageView imgAvatar, @NonNull ImageView ivVip,
      @NonNull ImageView ivRalnoniaFlag, @NonNull TextView tvUserName,
      @NonNull TextView tvRalnoniaScore, @NonNull TextView tvRalnoniaScoreText) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.imgAvatar = imgAvatar;
    this.ivVip = ivVip;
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
  public static ItemRalnoniaRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalnoniaRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; the parent, if any, still
    // decides the layout params given to the root.
    View root = inflater.inflate(R.layout.item_ralnonia_recommend_user, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalnoniaRecommendUserBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // Lookups stop at the first null; with img_avatar and tv_userName both absent, only img_avatar
    // is reported, since it is searched first.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // img_avatar belongs to a view that is not a ShapeableImageView.
      ShapeableImageView imgAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // There is no iv_ralnonia lookup here, so the layout binds whether or not it has that view.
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

      // All seven views are known to be non-null by now, which keeps the @NonNull fields true; the
      // root cast requires a ConstraintLayout.
      return new ItemRalnoniaRecommendUserBinding((ConstraintLayout) rootView, bgBottom, imgAvatar,
          ivVip, ivRalnoniaFlag, tvUserName, tvRalnoniaScore, tvRalnoniaScoreText);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
