/*
 * Binds the layout_dress_level_avatar layout, which holds an AppCompatImageView and a
 * ShapeableImageView inside a ConstraintLayout root. inflate creates and optionally attaches the
 * hierarchy, then bind looks up iv_dress_level_bg before iv_user_avatar and builds the binding
 * only when both are found.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class LayoutDressLevelAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDressLevelBg;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  private LayoutDressLevelAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDressLevelBg, @NonNull ShapeableImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivDressLevelBg = ivDressLevelBg;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDressLevelAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressLevelAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back; a given parent still shapes
    // its layout params, and a true attachToParent requires one.
    View root = inflater.inflate(R.layout.layout_dress_level_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDressLevelAvatarBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // If both views are missing, only iv_dress_level_bg is reported because the block ends at the
    // first null.
    missingId: {
      id = R.id.iv_dress_level_bg;
      AppCompatImageView ivDressLevelBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivDressLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The cast requires iv_user_avatar to be a ShapeableImageView; a view of an unrelated type
      // at that id throws ClassCastException.
      ShapeableImageView ivUserAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      return new LayoutDressLevelAvatarBinding((ConstraintLayout) rootView, ivDressLevelBg,
          ivUserAvatar);
    }
    // The id is converted to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
