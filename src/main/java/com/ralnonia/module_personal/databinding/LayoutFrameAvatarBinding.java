/*
 * Binds the layout_frame_avatar layout differently from the other bindings here. There is no
 * detached inflate: inflate adds the layout's views straight into a required parent and then binds
 * that parent. The binding's root is therefore the parent itself, typed as plain View, and both
 * image views are found in its subtree.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class LayoutFrameAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  private LayoutFrameAvatarBinding(@NonNull View rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivAvatarFrame) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into an immediate NullPointerException carrying the message
    // "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, so bind must search parent
    // rather than a separate inflated root.
    inflater.inflate(R$layout.layout_frame_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFrameAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.iv_avatar_frame;
      ImageView ivAvatarFrame = rootView.findViewById(id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      // No cast is made here, so any View can serve as the root.
      return new LayoutFrameAvatarBinding(rootView, ivAvatar, ivAvatarFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
