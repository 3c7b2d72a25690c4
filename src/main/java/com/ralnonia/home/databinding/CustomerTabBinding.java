/*
 * Binds customer_tab, a layout whose root is itself a single TextView, exposed both as the root
 * and as tab.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class CustomerTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab;

  private CustomerTabBinding(@NonNull TextView rootView, @NonNull TextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTabBinding bind(@NonNull View rootView) {
    // There is no findViewById call to fail on a null root, so a null argument is rejected here
    // instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tab and rootView are the same instance; a root of any other view type throws
    // ClassCastException at this cast.
    TextView tab = (TextView) rootView;

    return new CustomerTabBinding((TextView) rootView, tab);
  }
}
