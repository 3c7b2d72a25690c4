/*
 * Binds the item_wallet layout, a ConstraintLayout root with six required children: two shapeable
 * image views and four text views. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves the children in declaration order and builds an instance only when all six
 * are found. If one is missing, bind throws a NullPointerException carrying the resource name of
 * the first id it could not resolve.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * This is a second ShapeableImageView, distinct from ivAvatar and found by its own id iv_photo.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvDiamond, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvDiamond = tvDiamond;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, container layout parameters are not applied until the returned
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters; the explicit addView below does the
    // attaching, so the view is added at most once.
    View root = inflater.inflate(R$layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.iv_avatar;
      // The lookup is limited to rootView's subtree, so iv_avatar here refers to this item's own
      // view and not to views with the same id in other layouts.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.iv_photo;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R$id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // All six locals are non-null at this point, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemWalletBinding((ConstraintLayout) rootView, ivAvatar, ivPhoto, tvContent,
          tvDiamond, tvTime, tvUsername);
    }
    // If both tv_diamond and tv_time are absent, the message names tv_diamond because the lookups
    // stop at the first one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
