/*
 * Abstract binding for activity_user_search with twelve view references and no bindable variable.
 * The views are an app bar, a search field, back, delete-history and refresh icons, three
 * LinearLayout sections, three RecyclerViews and a search TextView. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * against R.layout.activity_user_search through ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.beautypark.R;

public abstract class ActivityUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClearAbleEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final LinearLayout llDiscovery;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvDiscovery;

  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView rcvSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Three RecyclerViews and three LinearLayouts share types, so a swapped argument still compiles
   * but wires the wrong view; callers must keep this exact order.
   */
  public ActivityUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ClearAbleEditText etSearch, ImageView imgBack,
      ImageView imgDeleteHistory, AppCompatImageView imgRefresh, LinearLayout llDiscovery,
      LinearLayout llHistory, LinearLayout llSearch, RecyclerView rcvDiscovery, RecyclerView rcvHot,
      RecyclerView rcvSearchHistory, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgDeleteHistory = imgDeleteHistory;
    this.imgRefresh = imgRefresh;
    this.llDiscovery = llDiscovery;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.rcvDiscovery = rcvDiscovery;
    this.rcvHot = rcvHot;
    this.rcvSearchHistory = rcvSearchHistory;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless a default DataBindingComponent has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding built for this layout id.
    return ViewDataBinding.<ActivityUserSearchBinding>inflateInternal(inflater, R.layout.activity_user_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return ViewDataBinding.<ActivityUserSearchBinding>inflateInternal(inflater, R.layout.activity_user_search, null, false, component);
  }

  @Deprecated
  public static ActivityUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds for the view; the result is cast to
    // this class.
    return (ActivityUserSearchBinding)bind(component, view, R.layout.activity_user_search);
  }
}
