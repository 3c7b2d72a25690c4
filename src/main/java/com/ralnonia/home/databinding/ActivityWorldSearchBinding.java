/*
 * Exposes the views of activity_world_search as typed fields and supplies the factory methods that
 * yield its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_world_search, while bind wraps a view that was already inflated. The overloads
 * that omit a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that accept one. ActivityWorldSearchBindingImpl collects the ten views and hands them to the
 * protected constructor.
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
import com.ralnonia.core.views.ClearAbleEditText;

/**
 * Binding for the activity_world_search layout; the view fields are fixed at construction.
 */
public abstract class ActivityWorldSearchBinding extends ViewDataBinding {
  /**
   * Typed as the project's ClearAbleEditText, so the element with this id in the layout must be
   * that class, or the cast in ActivityWorldSearchBindingImpl fails.
   */
  @NonNull
  public final ClearAbleEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llDiscovery;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rcvDiscovery;

  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView rcvSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameter order matches slots 1 to 10 as read by ActivityWorldSearchBindingImpl. The three
   * RecyclerView parameters share a type, so swapping them would still compile and would silently
   * mix up rcvDiscovery, rcvHot and rcvSearchHistory.
   */
  protected ActivityWorldSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearAbleEditText etSearch,
      ImageView imgBack,
      ImageView imgDeleteHistory,
      ImageView imgRefresh,
      LinearLayout llDiscovery,
      LinearLayout llHistory,
      RecyclerView rcvDiscovery,
      RecyclerView rcvHot,
      RecyclerView rcvSearchHistory,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgDeleteHistory = imgDeleteHistory;
    this.imgRefresh = imgRefresh;
    this.llDiscovery = llDiscovery;
    this.llHistory = llHistory;
    this.rcvDiscovery = rcvDiscovery;
    this.rcvHot = rcvHot;
    this.rcvSearchHistory = rcvSearchHistory;
    this.tvSearch = tvSearch;
  }

  /**
   * root and attachToRoot pass straight through to inflateInternal, so attachToRoot true adds the
   * inflated views to root.
   */
  @NonNull
  public static ActivityWorldSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorldSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorldSearchBinding>inflateInternal(inflater, R.layout.activity_world_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach getRoot() where
   * it is needed.
   */
  @NonNull
  public static ActivityWorldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorldSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorldSearchBinding>inflateInternal(inflater, R.layout.activity_world_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_world_search; the cast below is needed because the
   * base bind returns a plain ViewDataBinding.
   */
  public static ActivityWorldSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorldSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorldSearchBinding)bind(component, view, R.layout.activity_world_search);
  }
}
