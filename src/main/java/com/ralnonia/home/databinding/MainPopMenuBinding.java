/*
 * Binds a layout whose root is a FrameLayout that contains a LinearLayout with the id list. The
 * root appears twice, as the private rootView behind getRoot and as the public cvRoot, and both
 * refer to one object. bind needs only one id lookup, for list, and throws an exception that names
 * that id when it is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainPopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cvRoot;

  @NonNull
  public final LinearLayout list;

  private MainPopMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cvRoot,
      @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; an attach that was asked for is
    // done by addView below.
    View root = inflater.inflate(R$layout.main_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when list exists.
      FrameLayout cvRoot = (FrameLayout) rootView;

      // list is the only id that can reach the throw below.
      id = R$id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new MainPopMenuBinding((FrameLayout) rootView, cvRoot, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
