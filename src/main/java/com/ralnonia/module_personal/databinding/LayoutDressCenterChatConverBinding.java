/*
 * Binds the layout_dress_center_chat_conver layout: an avatar image and a chatConverImage under a
 * FrameLayout root. Its shape matches LayoutDressCenterAvatarBinding and reuses the same
 * avatarImage id, but the root here must be a FrameLayout.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class LayoutDressCenterChatConverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView chatConverImage;

  private LayoutDressCenterChatConverBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView chatConverImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.chatConverImage = chatConverImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDressCenterChatConverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressCenterChatConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so a non-null parent only supplies layout params. The addView
    // below attaches the root when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R$layout.layout_dress_center_chat_conver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDressCenterChatConverBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if chatConverImage alone is missing, the break leaves
    // id at R$id.chatConverImage and the message names that view.
    missingId: {
      id = R$id.avatarImage;
      AppCompatImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R$id.chatConverImage;
      AppCompatImageView chatConverImage = rootView.findViewById(id);
      if (chatConverImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutDressCenterChatConverBinding((FrameLayout) rootView, avatarImage,
          chatConverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
