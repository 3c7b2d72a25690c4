/*
 * Binds the main_item_user_report layout: a LinearLayout root with an AppCompatImageView and a
 * TextView found by id. inflate and bind follow the same path as the other item bindings. bind
 * throws a NullPointerException that names the first missing id.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainItemUserReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckFlag;

  @NonNull
  public final TextView tvText;

  private MainItemUserReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCheckFlag, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgCheckFlag = imgCheckFlag;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root, and keeps
    // the return value the inflated root so bind receives it.
    View root = inflater.inflate(R$layout.main_item_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUserReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_text, so when both are absent only img_checkFlag is reported.
      id = R$id.img_checkFlag;
      AppCompatImageView imgCheckFlag = (AppCompatImageView) rootView.findViewById(id);
      if (imgCheckFlag == null) {
        break missingId;
      }

      id = R$id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new MainItemUserReportBinding((LinearLayout) rootView, imgCheckFlag, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
