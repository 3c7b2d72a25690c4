/*
 * Binds the activity_test_activiy layout, which has no child views to look up, so the binding
 * carries only the root ConstraintLayout returned by getRoot.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$layout;

public final class ActivityTestActiviyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTestActiviyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R$layout.activity_test_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestActiviyBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard. A non-null root that is not a
    // ConstraintLayout fails later at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTestActiviyBinding((ConstraintLayout) rootView);
  }
}
