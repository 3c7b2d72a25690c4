/*
 * Binds the empty_album layout, exposing only its ConstraintLayout root and no child views;
 * inflate creates the tree and passes it to bind, which checks the root and casts it.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$layout;

import java.util.Objects;

public final class EmptyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyAlbumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional parent only supplies layout params, and addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R$layout.empty_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAlbumBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a root was given; a null view fails here
    // with a message naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new EmptyAlbumBinding((ConstraintLayout) rootView);
  }
}
