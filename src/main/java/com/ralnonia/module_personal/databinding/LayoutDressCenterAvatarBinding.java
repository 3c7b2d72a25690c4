/*
 * Binds the layout_dress_center_avatar layout: an avatar image and a frame image under a
 * ConstraintLayout root. inflate creates the view tree detached, adds it to a parent only on
 * request, and passes it to bind. bind resolves both images or throws naming the missing id.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class LayoutDressCenterAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  /**
   * The two images carry different ids, so frameImage is always a separate view from avatarImage
   * and the two can be set independently.
   */
  @NonNull
  public final AppCompatImageView frameImage;

  private LayoutDressCenterAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView frameImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDressCenterAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressCenterAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R$layout.layout_dress_center_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDressCenterAvatarBinding bind(@NonNull View rootView) {
    int id;
    // If avatarImage is missing, the block exits at once, so frameImage is never looked up and the
    // message names avatarImage.
    missingId: {
      id = R$id.avatarImage;
      AppCompatImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R$id.frameImage;
      AppCompatImageView frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new LayoutDressCenterAvatarBinding((ConstraintLayout) rootView, avatarImage,
          frameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
