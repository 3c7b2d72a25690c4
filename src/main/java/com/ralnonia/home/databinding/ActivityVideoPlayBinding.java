/*
 * Holds direct references to the three views of the video play layout and builds them from an
 * inflated or existing view tree. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, then hands the tree to bind. bind looks up each required id in turn
 * and throws as soon as one is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

import xyz.doikki.videocontroller.component.PrepareView;

public final class ActivityVideoPlayBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final View llTitle;

  @NonNull
  public final PrepareView pvDynamicVideo;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull View llTitle, @NonNull PrepareView pvDynamicVideo) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.llTitle = llTitle;
    this.pvDynamicVideo = pvDynamicVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view; when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R$layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R$id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R$id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R$id.pv_dynamic_video;
      PrepareView pvDynamicVideo = rootView.findViewById(id);
      if (pvDynamicVideo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, flVideo, llTitle,
          pvDynamicVideo);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
