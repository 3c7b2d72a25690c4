/*
 * Wraps the main_item_user_detail_tag layout, whose root view is itself the only bound view, a
 * TextView. bind does no id lookups, so it cannot fail on a missing child, only on a null root or
 * a root that is not a TextView.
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

import java.util.Objects;

public final class MainItemUserDetailTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private MainItemUserDetailTagBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUserDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUserDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.main_item_user_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUserDetailTagBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before any
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // tvText and the root are the same object, so text set through either reference shows on the
    // one view.
    TextView tvText = (TextView) rootView;

    return new MainItemUserDetailTagBinding((TextView) rootView, tvText);
  }
}
