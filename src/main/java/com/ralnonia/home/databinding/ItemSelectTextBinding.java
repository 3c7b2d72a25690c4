/*
 * Wraps the item_select_text layout, whose root is itself the TextView exposed as tvWheel, so
 * getRoot and tvWheel return the same object. bind needs no id lookup: it only checks for null and
 * casts.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$layout;

public final class ItemSelectTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWheel;

  private ItemSelectTextBinding(@NonNull TextView rootView, @NonNull TextView tvWheel) {
    this.rootView = rootView;
    this.tvWheel = tvWheel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTextBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView; the @NonNull annotation
    // alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvWheel = (TextView) rootView;

    return new ItemSelectTextBinding((TextView) rootView, tvWheel);
  }
}
