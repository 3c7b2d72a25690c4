/*
 * Typed holder for the five views of the fragment_dynamic layout: an AppBarLayout, a
 * BannerViewPager, a RecyclerView, a SmartRefreshLayout and a StateLayout, kept as final fields
 * set once in the constructor. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with R.layout.fragment_dynamic. The overloads without a component argument
 * fill in DataBindingUtil's default component. The object that comes back is cast to this abstract
 * type, so the concrete subclass built for that layout does the actual view lookup.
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

public abstract class FragmentDynamicBinding extends ViewDataBinding {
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
   * Subclasses pass in views that have already been found in the layout; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager banner, RecyclerView rcvDynamic,
      SmartRefreshLayout srlDynamic, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.rcvDynamic = rcvDynamic;
    this.srlDynamic = srlDynamic;
    this.stateLayout = stateLayout;
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built, which is what makes the cast
    // valid for views of fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDynamicBinding)inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated on its own and must be
    // added to a container by the caller.
    return (FragmentDynamicBinding)inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }
}
