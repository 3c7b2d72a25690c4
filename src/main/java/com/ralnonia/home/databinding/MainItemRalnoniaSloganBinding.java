/*
 * Binds a layout that holds one required photo view under a ConstraintLayout root. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the photo by id and
 * either returns a binding or throws an exception that names the missing id.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

/**
 * Holds the single photo view of the main_item_ralnonia_slogan layout. The root must be a
 * ConstraintLayout, or the cast in bind fails.
 */
public final class MainItemRalnoniaSloganBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPhoto;

  private MainItemRalnoniaSloganBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRalnoniaSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRalnoniaSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the explicit addView below keeps bind working on the layout root
    // and not on the parent.
    View root = inflater.inflate(R$layout.main_item_ralnonia_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRalnoniaSloganBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so any throw below always names img_photo.
    missingId: {
      id = R$id.img_photo;
      ShapeableImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root is cast only after the photo has been found, so a missing photo is reported
      // before a wrong root type is.
      return new MainItemRalnoniaSloganBinding((ConstraintLayout) rootView, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
