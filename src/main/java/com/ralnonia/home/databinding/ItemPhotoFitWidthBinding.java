/*
 * Binds the item_photo_fit_width layout, exposing a delete ImageView, a ShapeableImageView photo
 * and a play ImageView as final fields beside the ConstraintLayout root. The children match the
 * fit-height photo item by type and id; only the inflated layout resource differs. Both inflate
 * overloads end in bind, which checks every child before constructing the binding.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemPhotoFitWidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  private ItemPhotoFitWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ShapeableImageView imgPhoto,
      @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFitWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFitWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the item root as the value handed to bind. When attachToParent is
    // true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R$layout.item_photo_fit_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFitWidthBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If img_delete is found but img_photo is not, the break leaves id at R$id.img_photo and
    // img_play is never looked up.
    missingId: {
      id = R$id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R$id.img_photo;
      ShapeableImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R$id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      return new ItemPhotoFitWidthBinding((ConstraintLayout) rootView, imgDelete, imgPhoto,
          imgPlay);
    }
    // The resource name turns the numeric id into readable text for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
