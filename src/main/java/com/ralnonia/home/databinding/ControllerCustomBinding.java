/*
 * Binds the controller_custom layout, a FrameLayout root holding a start-play ImageView, to typed
 * fields. inflate builds the tree and hands it to bind, which looks the image up by ID and fails
 * with the missing ID's resource name if it is absent.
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

import com.ralnonia.beautypark.R;

public final class ControllerCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ctrlStartPlay;

  /**
   * Same object as the root view: bind takes it from the root rather than looking it up, so flRoot
   * == getRoot().
   */
  @NonNull
  public final FrameLayout flRoot;

  private ControllerCustomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ctrlStartPlay,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.ctrlStartPlay = ctrlStartPlay;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerCustomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ctrl_startPlay;
      ImageView ctrlStartPlay = rootView.findViewById(id);
      if (ctrlStartPlay == null) {
        break missingId;
      }

      // The root itself is the frame, so there is no lookup or null check here; a root that is not
      // a FrameLayout throws ClassCastException at this cast.
      FrameLayout flRoot = (FrameLayout) rootView;

      return new ControllerCustomBinding((FrameLayout) rootView, ctrlStartPlay, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
