/*
 * Declares the visitor screen's data-binding layout, holding its TabLayout and ViewPager2 as
 * public final fields set in the constructor. Subclasses supply the binding pass, while the static
 * inflate and bind methods go through ViewDataBinding with the activity_visitor layout id. When
 * the caller gives no component, DataBindingUtil's default component is filled in.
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

public abstract class ActivityVisitorBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  public ActivityVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for activity_visitor, and attachToRoot true adds the
    // inflated view to root.
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R$layout.activity_visitor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from one.
    return ViewDataBinding.<ActivityVisitorBinding>inflateInternal(inflater, R$layout.activity_visitor, null, false, component);
  }

  public static ActivityVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast needs it to be an
    // ActivityVisitorBinding.
    return (ActivityVisitorBinding)bind(component, view, R$layout.activity_visitor);
  }
}
