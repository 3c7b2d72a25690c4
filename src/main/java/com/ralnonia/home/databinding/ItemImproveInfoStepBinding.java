/*
 * Provides typed access to a step indicator layout: a FrameLayout root with a shaped dot image and
 * a step icon image. inflate loads the layout and passes it to bind, which resolves both children
 * by id and only then constructs the holder.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemImproveInfoStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgDot;

  @NonNull
  public final ImageView imgStepIcon;

  /**
   * The private constructor keeps creation inside bind, the one place that checks both children
   * exist.
   */
  private ItemImproveInfoStepBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgDot, @NonNull ImageView imgStepIcon) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgStepIcon = imgStepIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImproveInfoStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImproveInfoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_improve_info_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveInfoStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_dot first, then img_stepIcon; if both are absent, only img_dot is reported,
    // since the block exits on the first null.
    missingId: {
      id = R$id.img_dot;
      ShapeableImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R$id.img_stepIcon;
      ImageView imgStepIcon = rootView.findViewById(id);
      if (imgStepIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemImproveInfoStepBinding((FrameLayout) rootView, imgDot, imgStepIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
