/*
 * Binds the video_complete_view layout, a FrameLayout root holding a replay image and a
 * stop-fullscreen image. bind checks the two children by id in the order iv_replay,
 * stop_fullscreen and throws on the first missing one. completeContainer is not a separate child:
 * bind fills it with the root view itself.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class VideoCompleteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * looking a child up.
   */
  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final ImageView stopFullscreen;

  private VideoCompleteViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout completeContainer, @NonNull AppCompatImageView ivReplay,
      @NonNull ImageView stopFullscreen) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.ivReplay = ivReplay;
    this.stopFullscreen = stopFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; a true attachToParent then adds the
    // root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for completeContainer, so it needs no null check. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout completeContainer = (FrameLayout) rootView;

      id = R.id.iv_replay;
      AppCompatImageView ivReplay = rootView.findViewById(id);
      if (ivReplay == null) {
        break missingId;
      }

      // If iv_replay was found but this lookup fails, id now names stop_fullscreen, and that is
      // the resource the exception reports.
      id = R.id.stop_fullscreen;
      ImageView stopFullscreen = rootView.findViewById(id);
      if (stopFullscreen == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as completeContainer, so getRoot() and
      // completeContainer return the same view.
      return new VideoCompleteViewBinding((FrameLayout) rootView, completeContainer, ivReplay,
          stopFullscreen);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
