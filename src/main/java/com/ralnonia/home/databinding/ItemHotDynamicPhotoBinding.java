/*
 * Binds a layout whose root is itself a single shaped image view, used for one photo item. inflate
 * loads it and calls bind, which does no id lookup: the root is cast and exposed both as getRoot
 * and as imgPhoto.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$layout;

public final class ItemHotDynamicPhotoBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgPhoto;

  private ItemHotDynamicPhotoBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_hot_dynamic_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDynamicPhotoBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked; a root that is not a
    // ShapeableImageView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView imgPhoto = (ShapeableImageView) rootView;

    // rootView and imgPhoto refer to the same object, so changes made through either field affect
    // the one view.
    return new ItemHotDynamicPhotoBinding((ShapeableImageView) rootView, imgPhoto);
  }
}
