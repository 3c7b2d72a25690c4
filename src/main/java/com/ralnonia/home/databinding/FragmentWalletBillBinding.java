/*
 * Holds the two views of fragment_wallet_bill, a RecyclerView and a SmartRefreshLayout, as final
 * public fields. Static factories either inflate the layout or bind a root view that already
 * exists. The overloads without a component forward DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts pass R.layout.fragment_wallet_bill to
 * ViewDataBinding, which builds the concrete subclass.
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

import com.ralnonia.beautypark.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_wallet_bill layout; the view fields are fixed at construction.
 */
public abstract class FragmentWalletBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvWalletGift;

  @NonNull
  public final SmartRefreshLayout srlWalletGift;

  protected FragmentWalletBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvWalletGift,
      SmartRefreshLayout srlWalletGift) {
    // ViewDataBinding is given the root and local field count first; the two view fields are then
    // assigned once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvWalletGift = rcvWalletGift;
    this.srlWalletGift = srlWalletGift;
  }

  @NonNull
  public static FragmentWalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component; attachToRoot controls
    // whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_wallet_bill, attaches it to root only when asked, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentWalletBillBinding>inflateInternal(inflater, R.layout.fragment_wallet_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentWalletBillBinding>inflateInternal(inflater, R.layout.fragment_wallet_bill, null, false, component);
  }

  public static FragmentWalletBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an inflated fragment_wallet_bill, since the layout id
    // determines which binding is returned for the cast.
    return (FragmentWalletBillBinding)bind(component, view, R.layout.fragment_wallet_bill);
  }
}
