/*
 * Binds a LinearLayout-rooted item that holds three image views and one text view. Both inflate
 * overloads pass the new view tree to bind. bind looks up img_end, img_icon, img_vip and tv_text
 * in that order and builds the binding only when all four exist; otherwise it throws an exception
 * that names the first one not found.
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

/**
 * The public fields are set once, in the private constructor, and never reassigned; getRoot
 * returns the LinearLayout root.
 */
public final class MainPopupMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final TextView tvText;

  private MainPopupMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgEnd, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgVip, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.imgIcon = imgIcon;
    this.imgVip = imgVip;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and returns the layout
    // root that bind needs.
    View root = inflater.inflate(R$layout.main_popup_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the error: if both img_icon and tv_text are absent, only img_icon is
    // named, because the first null breaks out.
    missingId: {
      id = R$id.img_end;
      AppCompatImageView imgEnd = rootView.findViewById(id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R$id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R$id.img_vip;
      AppCompatImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R$id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new MainPopupMenuItemBinding((LinearLayout) rootView, imgEnd, imgIcon, imgVip, tvText);
    }
    // id holds the id of the lookup that returned null, turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
