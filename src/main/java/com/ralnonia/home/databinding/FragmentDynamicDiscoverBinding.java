/*
 * Exposes the five views of fragment_dynamic_discover as final fields assigned once by the
 * constructor: an AppBarLayout, a BannerViewPager, a RecyclerView, a SmartRefreshLayout and a
 * StateLayout. Each public bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_dynamic_discover. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the concrete subclass for that layout
 * supplies the views.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentDynamicDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final SmartRefreshLayout srlDynamic;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The subclass passes in views it has already found; the component and field count go straight
   * to ViewDataBinding.
   */
  public FragmentDynamicDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager banner, RecyclerView rcvDynamic,
      SmartRefreshLayout srlDynamic, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.rcvDynamic = rcvDynamic;
    this.srlDynamic = srlDynamic;
    this.stateLayout = stateLayout;
  }

  public static FragmentDynamicDiscoverBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component, which is what callers
    // without a custom component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to fragment_dynamic_discover; the layout id passed
    // here decides which binding class is created.
    return (FragmentDynamicDiscoverBinding)bind(component, view, R.layout.fragment_dynamic_discover);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDynamicDiscoverBinding)inflateInternal(inflater, R.layout.fragment_dynamic_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return (FragmentDynamicDiscoverBinding)inflateInternal(inflater, R.layout.fragment_dynamic_discover, null, false, component);
  }
}
