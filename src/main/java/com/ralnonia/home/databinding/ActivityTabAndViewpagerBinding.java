/*
 * Parent type for the tab-and-pager screen's data binding, exposing its TabLayout and ViewPager2
 * as final fields. Its static inflate and bind overloads fill in the default binding component
 * when none is given. They then hand this layout's id to the library, which builds the concrete
 * binding. Subclasses pass the views they have already found up through the constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.home.R$layout;

public abstract class ActivityTabAndViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observable fields the binding watches; tab and viewPager2
   * arrive already found in the layout.
   */
  public ActivityTabAndViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityTabAndViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabAndViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabAndViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the result already holds
    // both views.
    return ViewDataBinding.<ActivityTabAndViewpagerBinding>inflateInternal(inflater, R$layout.activity_tab_and_viewpager, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTabAndViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTabAndViewpagerBinding>inflateInternal(inflater, R$layout.activity_tab_and_viewpager, null, false, component);
  }

  public static ActivityTabAndViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabAndViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding for this layout id typed only as ViewDataBinding, hence the
    // cast to this type.
    return (ActivityTabAndViewpagerBinding)bind(component, view, R$layout.activity_tab_and_viewpager);
  }
}
