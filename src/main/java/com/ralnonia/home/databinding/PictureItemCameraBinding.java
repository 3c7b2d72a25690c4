/*
 * Inflates or wraps the picture_item_camera layout, whose root is a SquareRelativeLayout from the
 * picture library, and exposes the tvCamera label. The inflate overloads delegate to bind, which
 * resolves tvCamera by id under the root. A missing tvCamera fails immediately with the resource
 * name in the message instead of leaving a null field.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.ralnonia.beautypark.R;

public final class PictureItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView tvCamera;

  private PictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens through
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemCameraBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      // The root must actually be a SquareRelativeLayout, otherwise this cast throws
      // ClassCastException before any binding is returned.
      return new PictureItemCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    // The int id is resolved back to its resource name so the exception names tvCamera instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
