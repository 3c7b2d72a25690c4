package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.beautypark.R;

/**
 * Binding for the main_frg_nearby_parent layout; the view fields are fixed at construction.
 */
public abstract class MainFrgNearbyParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topInset;

  @NonNull
  public final ViewPager2 viewPager2;

  protected MainFrgNearbyParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter,
      ImageView ivSearch,
      TabLayout tabLayout,
      View topInset,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.topInset = topInset;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static MainFrgNearbyParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFrgNearbyParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFrgNearbyParentBinding>inflateInternal(inflater, R.layout.main_frg_nearby_parent, root, attachToRoot, component);
  }

  @NonNull
  public static MainFrgNearbyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFrgNearbyParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFrgNearbyParentBinding>inflateInternal(inflater, R.layout.main_frg_nearby_parent, null, false, component);
  }

  public static MainFrgNearbyParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFrgNearbyParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFrgNearbyParentBinding)bind(component, view, R.layout.main_frg_nearby_parent);
  }
}
