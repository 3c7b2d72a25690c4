/*
 * Binds the layout_dress_chat_checked layout, a ConstraintLayout root with one AppCompatImageView
 * found by the id iv_avatar, and throws a NullPointerException naming that id if the view is
 * absent.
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

import com.ralnonia.beautypark.R;

public final class LayoutDressChatCheckedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  private LayoutDressChatCheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDressChatCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDressChatCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here so the call returns it directly; attaching, when
    // asked, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dress_chat_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDressChatCheckedBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // With only one required view, the block either reaches the constructor or breaks with id set
    // to iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root cast and the AppCompatImageView cast above both throw ClassCastException if the
      // layout uses other view types.
      return new LayoutDressChatCheckedBinding((ConstraintLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
