/*
 * Inflates or wraps the page_loading layout and exposes its ConstraintLayout root plus the
 * required tvMsg label as typed fields. Both inflate overloads end in bind. bind looks tvMsg up
 * under the root and throws a NullPointerException naming the resource when it is absent, so a
 * constructed binding never holds a null view.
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

import com.ralnonia.beautypark.R;

public final class PageLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private PageLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means a non-null parent only supplies layout params.
    // Attaching is done separately below, so attachToParent may be true only when parent is
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. After a break, id still
    // holds the resource that was not found.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PageLoadingBinding((ConstraintLayout) rootView, tvMsg);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_msg produces a
    // message ending in that entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
