/*
 * Binds the widget_dynamic_photo_1_list layout, exposing a ConstraintLayout root, a
 * ShapeableImageView img1 and a ConstraintLayout layoutPhoto. Both inflate overloads funnel into
 * bind. bind looks up img_1 then layout_photo and throws a NullPointerException naming the first
 * one not found, so a returned binding never has null fields.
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
import com.ralnonia.beautypark.R;

public final class WidgetDynamicPhoto1ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  private WidgetDynamicPhoto1ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img1, @NonNull ConstraintLayout layoutPhoto) {
    this.rootView = rootView;
    this.img1 = img1;
    this.layoutPhoto = layoutPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicPhoto1ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicPhoto1ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the later addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_dynamic_photo_1_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicPhoto1ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing img_1 breaks immediately with id set to R.id.img_1, so layout_photo is not
      // checked and the message names img_1.
      id = R.id.img_1;
      ShapeableImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      // findViewById also tests the view it is called on, so layoutPhoto is the root itself if the
      // root carries the layout_photo id.
      ConstraintLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new WidgetDynamicPhoto1ListBinding((ConstraintLayout) rootView, img1, layoutPhoto);
    }
    // Converts the id that failed its lookup into a resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
