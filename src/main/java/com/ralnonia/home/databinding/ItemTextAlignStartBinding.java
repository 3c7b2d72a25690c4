/*
 * Wraps item_text_align_start, a layout whose root is the TextView exposed as tvText, so the field
 * and getRoot refer to the same view. bind only null-checks and casts, with no id lookup.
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

public final class ItemTextAlignStartBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemTextAlignStartBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAlignStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAlignStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_text_align_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAlignStartBinding bind(@NonNull View rootView) {
    // Checks for null explicitly so the NullPointerException names rootView; the @NonNull
    // annotation does not enforce this at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView fails this cast with ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemTextAlignStartBinding((TextView) rootView, tvText);
  }
}
