/*
 * Binds the layout_noble_indicator layout, a ConstraintLayout root holding two plain views with
 * the ids view_normal and view_selected. inflate creates the hierarchy and passes it to bind,
 * which finds both views or throws naming the missing one.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class LayoutNobleIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewNormal;

  @NonNull
  public final View viewSelected;

  private LayoutNobleIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull View viewNormal,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.viewNormal = viewNormal;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobleIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets it directly; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_noble_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobleIndicatorBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.view_normal;
      // Both views are taken as plain View with no cast, so any view type at these ids is
      // accepted; only absence makes bind throw, and view_normal is reported first if both are
      // missing.
      View viewNormal = rootView.findViewById(id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = rootView.findViewById(id);
      if (viewSelected == null) {
        break missingId;
      }

      // Only the root cast can fail here, with ClassCastException, if the root is not a
      // ConstraintLayout.
      return new LayoutNobleIndicatorBinding((ConstraintLayout) rootView, viewNormal, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
