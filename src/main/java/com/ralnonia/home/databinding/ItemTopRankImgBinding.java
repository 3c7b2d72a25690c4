/*
 * Wraps item_top_rank_img, a layout whose root is the ImageView exposed as imgImg, so getRoot and
 * imgImg return the same object. bind only null-checks and casts the root.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$layout;

public final class ItemTopRankImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgImg;

  private ItemTopRankImgBinding(@NonNull ImageView rootView, @NonNull ImageView imgImg) {
    this.rootView = rootView;
    this.imgImg = imgImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRankImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_top_rank_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankImgBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, since @NonNull is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imgImg = (ImageView) rootView;

    return new ItemTopRankImgBinding((ImageView) rootView, imgImg);
  }
}
