package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.beautypark.R;

/**
 * Binding for the main_frg_nearby_parent layout; the view fields are fixed at construction.
 */
public abstract class MainFrgNearbyParentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  protected MainFrgNearbyParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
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
