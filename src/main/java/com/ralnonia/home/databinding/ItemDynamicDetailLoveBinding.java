/*
 * Gives typed access to the single ImageView in an item_dynamic_detail_love row under a
 * ConstraintLayout root. inflate builds the row, and bind resolves the image or throws.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemDynamicDetailLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicDetailLove;

  private ItemDynamicDetailLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicDetailLove) {
    this.rootView = rootView;
    this.ivDynamicDetailLove = ivDynamicDetailLove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicDetailLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDetailLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R$layout.item_dynamic_detail_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDetailLoveBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id this block can report is iv_dynamic_detail_love.
    missingId: {
      id = R$id.iv_dynamic_detail_love;
      ImageView ivDynamicDetailLove = (ImageView) rootView.findViewById(id);
      if (ivDynamicDetailLove == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemDynamicDetailLoveBinding((ConstraintLayout) rootView, ivDynamicDetailLove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
