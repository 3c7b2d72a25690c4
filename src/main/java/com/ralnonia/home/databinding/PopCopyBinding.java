/*
 * Wraps the pop_copy layout and exposes only its FrameLayout root. No child views are looked up,
 * so bind has no missing-id path; it fails only on a null view or a root that is not a
 * FrameLayout.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class PopCopyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopCopyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. An attachToParent
    // of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView first, this explicit check is what turns a null
    // argument into a NullPointerException labelled with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new PopCopyBinding((FrameLayout) rootView);
  }
}
