/*
 * Declares the wallet bill screen's data-binding layout, holding seven views, among them a
 * TabLayout and a ViewPager2, as public final fields set once in the constructor. Subclasses
 * supply the binding pass; the static inflate and bind methods resolve the binding through
 * ViewDataBinding with the activity_wallet_bill layout id. Calls that give no component use
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.home.R$layout;

public abstract class ActivityWalletBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lyxTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass must pass views in this parameter order; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  public ActivityWalletBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout lyxTitleBar, TabLayout tabLayout, TextView tvBill,
      TextView tvTitle, View vTitleLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lyxTitleBar = lyxTitleBar;
    this.tabLayout = tabLayout;
    this.tvBill = tvBill;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_wallet_bill and builds its binding, adding the view to
    // root when attachToRoot is true.
    return ViewDataBinding.<ActivityWalletBillBinding>inflateInternal(inflater, R$layout.activity_wallet_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root without parent layout params until the caller adds
    // it.
    return ViewDataBinding.<ActivityWalletBillBinding>inflateInternal(inflater, R$layout.activity_wallet_bill, null, false, component);
  }

  public static ActivityWalletBillBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates, and the cast needs it to be an
    // ActivityWalletBillBinding.
    return (ActivityWalletBillBinding)bind(component, view, R$layout.activity_wallet_bill);
  }
}
