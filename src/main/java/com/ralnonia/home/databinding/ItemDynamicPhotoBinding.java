/*
 * Binds the item_dynamic_photo layout, a ConstraintLayout with an ImageView and a TextView, to
 * typed fields. inflate creates the layout and hands its root to bind, which finds both views by
 * id or throws naming the first one missing.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemDynamicPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvDynamicSurplus;

  private ItemDynamicPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull TextView tvDynamicSurplus) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.tvDynamicSurplus = tvDynamicSurplus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. The parent only shapes layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R$layout.item_dynamic_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // img_photo is looked up first, so if both views are missing the message names img_photo.
      id = R$id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R$id.tv_dynamic_surplus;
      TextView tvDynamicSurplus = rootView.findViewById(id);
      if (tvDynamicSurplus == null) {
        break missingId;
      }

      // Reached only when both views are found. The root cast fails if the layout root is not a
      // ConstraintLayout.
      return new ItemDynamicPhotoBinding((ConstraintLayout) rootView, imgPhoto, tvDynamicSurplus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
