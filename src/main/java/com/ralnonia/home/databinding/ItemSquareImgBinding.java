/*
 * Inflates item_square_img and exposes its ConstraintLayout root and the one ShapeableImageView
 * inside it. Both inflate overloads end in bind, which resolves img_square by id and throws an
 * error naming that id if the view is absent.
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

public final class ItemSquareImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgSquare;

  /**
   * Private, so an instance exists only once bind has found a non-null image view.
   */
  private ItemSquareImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgSquare) {
    this.rootView = rootView;
    this.imgSquare = imgSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the row itself, not the parent, reaches bind;
    // attachment happens afterwards only if requested.
    View root = inflater.inflate(R$layout.item_square_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R$id.img_square;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class fails the cast with ClassCastException, not the missing-view error.
      ShapeableImageView imgSquare = (ShapeableImageView) rootView.findViewById(id);
      if (imgSquare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSquareImgBinding((ConstraintLayout) rootView, imgSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
