/*
 * Binds a tab item from main_item_tabs: a ConstraintLayout root holding a ShapeableImageView and
 * the tab's text view. inflate creates the tree and passes it to bind. bind requires iv_dot and
 * then tv_tab, and it throws naming the first id it cannot find.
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
import com.ralnonia.beautypark.R;

public final class MainItemTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDot;

  @NonNull
  public final TextView tvTab;

  private MainItemTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDot, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params. Attaching goes through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTabsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_dot;
      ShapeableImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout; any other root type throws ClassCastException.
      return new MainItemTabsBinding((ConstraintLayout) rootView, ivDot, tvTab);
    }
    // If iv_dot is absent, tv_tab is never searched and the message names iv_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
