/*
 * Binds the fragment_dress_up_item layout, whose only required child is a RecyclerView under a
 * FrameLayout root. Because there is a single lookup, bind checks it directly instead of using the
 * labelled break block the larger bindings use.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class FragmentDressUpItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDressUpItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDressUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDressUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R$layout.fragment_dress_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDressUpItemBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants and returns the first view with this id.
    int id = R$id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to succeed; any other type throws
    // ClassCastException.
    return new FragmentDressUpItemBinding((FrameLayout) rootView, recyclerView);
  }
}
