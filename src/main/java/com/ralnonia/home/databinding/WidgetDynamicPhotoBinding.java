/*
 * Gives typed access to the widget_dynamic_photo layout, which holds four shaped images, an inner
 * ConstraintLayout and a RecyclerView. A binding comes from inflating the layout or from binding
 * an existing view. Bind finds each of the six child views by id and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class WidgetDynamicPhotoBinding implements ViewBinding {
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
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Only bind calls this, after confirming that all six children exist. The fields therefore never
   * hold null.
   */
  private WidgetDynamicPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img1, @NonNull ShapeableImageView img2,
      @NonNull ShapeableImageView img3, @NonNull ShapeableImageView img4,
      @NonNull ConstraintLayout layoutPhoto, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layoutPhoto = layoutPhoto;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, with LayoutParams taken
    // from the parent. When attaching is requested, addView then puts that root into the parent.
    View root = inflater.inflate(R$layout.widget_dynamic_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup. Only a complete set of
    // views reaches the return; any null jumps past it to the code that throws.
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

      id = R$id.layout_photo;
      ConstraintLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // rv_photo is checked last. A layout missing both img_2 and rv_photo therefore reports
      // img_2, because the lookups stop at the first null.
      id = R$id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      return new WidgetDynamicPhotoBinding((ConstraintLayout) rootView, img1, img2, img3, img4,
          layoutPhoto, rvPhoto);
    }
    // id still holds whichever lookup failed, and that id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
