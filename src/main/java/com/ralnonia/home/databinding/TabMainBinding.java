/*
 * Both inflate overloads end in bind, which resolves the three children in the fixed order iv_tab,
 * tv_tab, tv_bagde. The first one missing stops the lookup and raises a NullPointerException
 * naming that resource. The binding is immutable once built and holds the root plus the three
 * views.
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

import com.ralnonia.beautypark.R;

/**
 * Binds tab_main: an icon, a label and an unread badge inside a ConstraintLayout root, all required.
 */
public final class TabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvBagde;

  private TabMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvTab, @NonNull TextView tvBagde) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
    this.tvBagde = tvBagde;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The later addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so a break reports exactly the failing view. For
    // example, if iv_tab is found but tv_tab is not, id equals R.id.tv_tab at the break, tv_bagde
    // is never searched, and the message names tv_tab.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_bagde;
      TextView tvBagde = rootView.findViewById(id);
      if (tvBagde == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; a different
      // root type throws ClassCastException here.
      return new TabMainBinding((ConstraintLayout) rootView, ivTab, tvTab, tvBagde);
    }
    // The stored int is resolved to its resource name, which the thrown message appends after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
