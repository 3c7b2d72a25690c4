/*
 * Binds the video_prepare_view layout, exposing a FrameLayout root and six required children.
 * These are a progress bar, a message text, a warning FrameLayout, a start image, a status text
 * and a shapeable thumbnail. Both inflate overloads end in bind, which resolves the children one
 * by one. The first missing child aborts with a NullPointerException naming its resource, so later
 * children are never checked.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class VideoPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ShapeableImageView thumb;

  private VideoPrepareViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView message, @NonNull FrameLayout netWarningLayout,
      @NonNull ImageView startPlay, @NonNull TextView statusBtn, @NonNull ShapeableImageView thumb) {
    this.rootView = rootView;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.startPlay = startPlay;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.video_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrepareViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order: loading, message, net_warning_layout, start_play,
    // status_btn, thumb. For example, if loading and message are found but net_warning_layout is
    // not, id equals R.id.net_warning_layout at the break. The last three are skipped, and the
    // message names net_warning_layout.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.net_warning_layout;
      FrameLayout netWarningLayout = rootView.findViewById(id);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = rootView.findViewById(id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.thumb;
      // findViewById infers ShapeableImageView from the assignment, so a view with id thumb of
      // another class throws ClassCastException here rather than being reported as missing.
      ShapeableImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new VideoPrepareViewBinding((FrameLayout) rootView, loading, message,
          netWarningLayout, startPlay, statusBtn, thumb);
    }
    // The id left by the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
