/*
 * Gives typed access to the views of the widget_dynamic_photo_4_list layout: four shaped images, a
 * frame around the third, an inner ConstraintLayout and a text view. Both inflate overloads end in
 * bind, and callers can also pass an inflated view to bind themselves. Bind finds all seven views
 * by id in a fixed order and builds the binding only if none is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class WidgetDynamicPhoto4ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ShapeableImageView img4;

  @NonNull
  public final FrameLayout imgframe3;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final TextView tvMoreImage;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views; that
   * is what makes the NonNull fields hold.
   */
  private WidgetDynamicPhoto4ListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2,
                                         @NonNull ShapeableImageView img3, @NonNull ShapeableImageView img4,
                                         @NonNull FrameLayout imgframe3, @NonNull ConstraintLayout layoutPhoto,
                                         @NonNull TextView tvMoreImage) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgframe3 = imgframe3;
    this.layoutPhoto = layoutPhoto;
    this.tvMoreImage = tvMoreImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicPhoto4ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicPhoto4ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build the root's
    // LayoutParams, and addView below does the attaching. This way, this method hands bind the
    // inflated root rather than the parent.
    View root = inflater.inflate(R$layout.widget_dynamic_photo_4_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicPhoto4ListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was missing.
    // For example, if img_1 and img_2 are found but img_3 is not, id is R$id.img_3 when the block
    // exits, and the message names img_3.
    missingId: {
      id = R$id.img_1;
      ShapeableImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R$id.img_2;
      ShapeableImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R$id.img_3;
      ShapeableImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R$id.img_4;
      ShapeableImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R$id.imgframe_3;
      FrameLayout imgframe3 = rootView.findViewById(id);
      if (imgframe3 == null) {
        break missingId;
      }

      id = R$id.layout_photo;
      ConstraintLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R$id.tv_moreImage;
      TextView tvMoreImage = rootView.findViewById(id);
      if (tvMoreImage == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new WidgetDynamicPhoto4ListBinding((ConstraintLayout) rootView, img1, img2, img3, img4,
          imgframe3, layoutPhoto, tvMoreImage);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
