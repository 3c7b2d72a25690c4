/*
 * Gives typed access to the ten views of activity_app_center: title bar pieces, back images, a
 * service image, check-days TextViews and a RecyclerView. Each static factory either inflates that
 * layout or binds a view that already exists through ViewDataBinding, using the component passed
 * in or DataBindingUtil's default. The result is cast to this type. The references are fixed once
 * in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class ActivityAppCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCheckDays;

  /**
   * Holds a LinearLayout, so LinearLayout methods can be called on it without a cast.
   */
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it directly.
   */
  @NonNull
  public final View vTitleLine;

  @NonNull
  public final ImageView vgBack;

  /**
   * The views arrive already located, in this order. The component, root and field count go to the
   * base class unchanged.
   */
  public ActivityAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckDays, LinearLayout clTitle, ImageView imgService, ImageView leftBack,
      LinearLayout llLeft, RecyclerView recyclerView, TextView tvCheckDays, TextView tvTitle,
      View vTitleLine, ImageView vgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckDays = btnCheckDays;
    this.clTitle = clTitle;
    this.imgService = imgService;
    this.leftBack = leftBack;
    this.llLeft = llLeft;
    this.recyclerView = recyclerView;
    this.tvCheckDays = tvCheckDays;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
    this.vgBack = vgBack;
  }

  public static ActivityAppCenterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on the activity_app_center layout id, so the view must have come from that layout for
    // the cast to hold.
    return (ActivityAppCenterBinding)bind(component, view, R.layout.activity_app_center);
  }

  @Deprecated
  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call, and root and attachToRoot are passed
    // through as given.
    return (ActivityAppCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component-taking inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return (ActivityAppCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_center, null, false, component);
  }
}
