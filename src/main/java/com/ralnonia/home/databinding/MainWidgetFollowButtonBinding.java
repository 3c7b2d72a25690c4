/*
 * Binds a LinearLayout root that holds an icon image and a text view. The root is exposed twice,
 * as getRoot and as the public llRoot, both one object. Both inflate overloads pass the new view
 * tree to bind, which resolves img_icon first and then tv_text, and throws an exception that names
 * the first id not found.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

/**
 * Instances exist only after bind has found both child views; every field is final.
 */
public final class MainWidgetFollowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvText;

  private MainWidgetFollowButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRoot = llRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWidgetFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; any attach that was asked for
    // happens just below.
    View root = inflater.inflate(R$layout.main_widget_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWidgetFollowButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R$id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing img_icon is reported before a wrong
      // root type, while a wrong root type is reported before a missing tv_text.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here a break names tv_text, since id was overwritten after img_icon was found.
      id = R$id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MainWidgetFollowButtonBinding((LinearLayout) rootView, imgIcon, llRoot, tvText);
    }
    // Only img_icon or tv_text can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
