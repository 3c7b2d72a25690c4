/*
 * Declares a data-binding class for the main_act_user_report layout that exposes its single
 * ViewPager2 and offers static factories to inflate or bind that layout. Each inflate and bind
 * overload ends in a ViewDataBinding call with the same layout id, and the default component fills
 * in when none is given.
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

import com.ralnonia.beautypark.R;

public abstract class MainActUserReportBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  public MainActUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static MainActUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes no parent and attachToRoot false, so the view comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainActUserReportBinding>inflateInternal(inflater, R.layout.main_act_user_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainActUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActUserReportBinding>inflateInternal(inflater, R.layout.main_act_user_report, root, attachToRoot, component);
  }

  public static MainActUserReportBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil.getDefaultComponent(), as the other overloads without a
    // component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (MainActUserReportBinding)bind(component, view, R.layout.main_act_user_report);
  }
}
