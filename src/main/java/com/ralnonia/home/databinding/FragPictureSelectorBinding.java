/*
 * Declares the binding type for the picture selector layout: ten public view fields, filled by a
 * subclass constructor through the ViewDataBinding base. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.frag_picture_selector, and both bind overloads
 * funnel into ViewDataBinding.bind with the same layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Because the class is abstract, callers
 * obtain instances from these factories rather than constructing one.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.ralnonia.beautypark.R;

public abstract class FragPictureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAskPermission;

  @NonNull
  public final LinearLayout clPermissionLack;

  /**
   * The layout's root LinearLayout; FragPictureSelectorBindingImpl passes entry 0 of its bindings
   * array here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes straight to the base class; FragPictureSelectorBindingImpl passes 0. The
   * parameter order must match the subclass's casts of its bindings array, or views land in the
   * wrong fields.
   */
  public FragPictureSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAskPermission, LinearLayout clPermissionLack, LinearLayout container,
      ImageView ivArrow, RecyclerPreloadView pictureRecycler, TextView pictureRight,
      TextView pictureTitle, RelativeLayout rlAlbum, RelativeLayout titleBar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAskPermission = btnAskPermission;
    this.clPermissionLack = clPermissionLack;
    this.container = container;
    this.ivArrow = ivArrow;
    this.pictureRecycler = pictureRecycler;
    this.pictureRight = pictureRight;
    this.pictureTitle = pictureTitle;
    this.rlAlbum = rlAlbum;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching only when attachToParent is true,
    // and returns the binding for it, typed here as FragPictureSelectorBinding.
    return ViewDataBinding.<FragPictureSelectorBinding>inflateInternal(inflater, R.layout.frag_picture_selector, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<FragPictureSelectorBinding>inflateInternal(inflater, R.layout.frag_picture_selector, null, false, component);
  }

  public static FragPictureSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPictureSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view using the layout id; the cast assumes the view
    // was inflated from frag_picture_selector.
    return (FragPictureSelectorBinding)bind(component, view, R.layout.frag_picture_selector);
  }
}
