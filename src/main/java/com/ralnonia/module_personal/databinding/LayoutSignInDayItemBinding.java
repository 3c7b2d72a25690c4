/*
 * Wraps a ConstraintLayout-rooted layout and four of its views: a nested ConstraintLayout, two
 * TextViews and an AppCompatImageView. Inflating through either overload, or binding a view that
 * is already inflated, runs bind. bind searches for the views one by one and returns a holder only
 * if all are present.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class LayoutSignInDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final TextView signDayText;

  @NonNull
  public final AppCompatImageView signItemImg;

  @NonNull
  public final TextView signItemSum;

  private LayoutSignInDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrame, @NonNull TextView signDayText,
      @NonNull AppCompatImageView signItemImg, @NonNull TextView signItemSum) {
    this.rootView = rootView;
    this.clFrame = clFrame;
    this.signDayText = signDayText;
    this.signItemImg = signItemImg;
    this.signItemSum = signItemSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R$layout.layout_sign_in_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInDayItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The four lookups share one exit. Whichever fails first breaks here with its own ID in id. If
    // cl_frame and sign_day_text are found but sign_item_img is not, the message names
    // sign_item_img.
    missingId: {
      id = R$id.cl_frame;
      ConstraintLayout clFrame = rootView.findViewById(id);
      if (clFrame == null) {
        break missingId;
      }

      id = R$id.sign_day_text;
      TextView signDayText = rootView.findViewById(id);
      if (signDayText == null) {
        break missingId;
      }

      id = R$id.sign_item_img;
      AppCompatImageView signItemImg = rootView.findViewById(id);
      if (signItemImg == null) {
        break missingId;
      }

      id = R$id.sign_item_sum;
      TextView signItemSum = rootView.findViewById(id);
      if (signItemSum == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout.
      return new LayoutSignInDayItemBinding((ConstraintLayout) rootView, clFrame, signDayText,
          signItemImg, signItemSum);
    }
    // getResourceName yields a package:type/entry name, which is easier to trace than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
