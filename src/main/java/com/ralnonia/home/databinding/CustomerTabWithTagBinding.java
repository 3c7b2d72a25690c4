/*
 * Binds customer_tab_with_tag, a ConstraintLayout with a TextView tab and a separate ImageView
 * img_tabNew. Either inflate overload inflates the layout and hands it to bind, which resolves
 * both children in order and fails on the first one that is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class CustomerTabWithTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTabNew;

  @NonNull
  public final TextView tab;

  private CustomerTabWithTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTabNew, @NonNull TextView tab) {
    this.rootView = rootView;
    this.imgTabNew = imgTabNew;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTabWithTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTabWithTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.customer_tab_with_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTabWithTagBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Checked before tab, so if both views are absent the exception names img_tabNew.
      id = R.id.img_tabNew;
      ImageView imgTabNew = rootView.findViewById(id);
      if (imgTabNew == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      return new CustomerTabWithTagBinding((ConstraintLayout) rootView, imgTabNew, tab);
    }
    // Only reached through break, so id still holds the ID whose lookup returned null, e.g.
    // R.id.tab when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
