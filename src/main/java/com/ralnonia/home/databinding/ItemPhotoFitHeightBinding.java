/*
 * Binds the item_photo_fit_height layout to its ConstraintLayout root and three required image
 * children: a delete icon, a ShapeableImageView for the photo and a play icon. inflate creates the
 * tree unattached, adds it to the parent only when asked and delegates to bind. bind throws a
 * NullPointerException naming the first child it cannot find.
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

public final class ItemPhotoFitHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  private ItemPhotoFitHeightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPhotoFitHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFitHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; attaching
    // happens after inflation.
    View root = inflater.inflate(R$layout.item_photo_fit_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFitHeightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Children are checked in the order img_delete, img_photo, img_play; id keeps the last one
    // tried, and that is the id the error reports.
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemPhotoFitHeightBinding((ConstraintLayout) rootView, imgDelete, imgPhoto,
          imgPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
