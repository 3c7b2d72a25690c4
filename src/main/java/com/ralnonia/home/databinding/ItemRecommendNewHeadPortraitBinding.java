/*
 * Holds the three views of the portrait cell used by the newer recommendation card: two
 * ShapeableImageViews and a count label, under a RelativeLayout root. inflate creates the layout
 * and delegates to bind. bind returns an instance only when all three children are present, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class ItemRecommendNewHeadPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TextView tvNum;

  /**
   * Both image arguments share a type, so their order must match the call in bind; if they were
   * swapped, the photo and background fields would be exchanged without a compile error.
   */
  private ItemRecommendNewHeadPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgPhoto, @NonNull ShapeableImageView ivBg,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.ivBg = ivBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendNewHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewHeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. The root is added to parent manually only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_new_head_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewHeadPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order photo, background, count. Whichever fails first sets the id used in
    // the error.
    missingId: {
      id = R.id.img_photo;
      ShapeableImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemRecommendNewHeadPortraitBinding((RelativeLayout) rootView, imgPhoto, ivBg,
          tvNum);
    }
    // id still holds the failed lookup, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
