/*
 * Exposes the views of the activity_wallet layout as typed fields and offers factory methods that
 * produce a binding for it. Callers can inflate the layout with one of the inflate overloads, each
 * of which ends in ViewDataBinding.inflateInternal with R.layout.activity_wallet. They can also
 * wrap an already inflated view with bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * ActivityWalletBindingImpl, below, finds the nine views and passes them to the protected
 * constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

/**
 * Binding for the activity_wallet layout; the view fields are fixed at construction.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnWithDraw;

  @NonNull
  public final LinearLayout llPayByAliPay;

  @NonNull
  public final LinearLayout llPayByWechat;

  @NonNull
  public final LinearLayout lyxTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Views arrive in the same order in which ActivityWalletBindingImpl reads them from slots 1 to 9
   * of its bindings array, so reordering the parameters here without changing that call would
   * attach views to the wrong fields.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      TextView btnWithDraw,
      LinearLayout llPayByAliPay,
      LinearLayout llPayByWechat,
      LinearLayout lyxTitleBar,
      RecyclerView rvList,
      NestedScrollView scrollLayout,
      TextView tvBill,
      TextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnWithDraw = btnWithDraw;
    this.llPayByAliPay = llPayByAliPay;
    this.llPayByWechat = llPayByWechat;
    this.lyxTitleBar = lyxTitleBar;
    this.rvList = rvList;
    this.scrollLayout = scrollLayout;
    this.tvBill = tvBill;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal, so with attachToRoot false the root
   * view is returned without a parent.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wallet instead of inflating a new one; the base
   * bind returns a ViewDataBinding, hence the cast in the overload below.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
