/*
 * Binds the two image views of the main_item_post_detail_gallery layout under a FrameLayout root:
 * a SubsamplingScaleImageView and a PhotoView, both from the picture library. Both are required.
 * bind checks longImg first and then preview_image, and it throws if either is absent, so a built
 * binding always holds both. Instances come from inflate, which always ends in bind, or from bind
 * called directly on an inflated tree.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ralnonia.beautypark.R;

public final class MainItemPostDetailGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView previewImage;

  private MainItemPostDetailGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView longImg, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.longImg = longImg;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPostDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPostDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only shapes the root's layout params. Attaching happens
    // through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_post_detail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPostDetailGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.longImg;
      SubsamplingScaleImageView longImg = rootView.findViewById(id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The bound view must be a FrameLayout, or this cast throws ClassCastException.
      return new MainItemPostDetailGalleryBinding((FrameLayout) rootView, longImg, previewImage);
    }
    // longImg is searched first, so when both views are absent the message names longImg and
    // preview_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
