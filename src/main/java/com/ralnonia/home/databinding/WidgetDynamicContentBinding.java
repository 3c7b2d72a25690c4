/*
 * Binds the widget_dynamic_content layout, exposing a FrameLayout root, a FrameLayout named
 * flVideo and a DynamicPhotoWidget from the app's wish widget package. The inflate overloads
 * delegate to bind, which resolves fl_video and then widget_photo. The first missing one raises a
 * NullPointerException with its resource name.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.wish.widget.DynamicPhotoWidget;

public final class WidgetDynamicContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final DynamicPhotoWidget widgetPhoto;

  private WidgetDynamicContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull DynamicPhotoWidget widgetPhoto) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.widgetPhoto = widgetPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root;
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the break happens with id equal to R.id.fl_video, and
      // widget_photo is never searched.
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.widget_photo;
      // The generic findViewById casts to DynamicPhotoWidget at this assignment, so a widget_photo
      // view of a different class throws ClassCastException rather than reaching the missing-id
      // path.
      DynamicPhotoWidget widgetPhoto = rootView.findViewById(id);
      if (widgetPhoto == null) {
        break missingId;
      }

      // Both children are known non-null here. The root cast throws ClassCastException when the
      // layout root is not a FrameLayout.
      return new WidgetDynamicContentBinding((FrameLayout) rootView, flVideo, widgetPhoto);
    }
    // Resolves the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
