/*
 * Declares the change-phone screen's typed view fields on top of the data binding runtime and
 * sends every inflate and bind overload to ViewDataBinding with the fragment_change_phone layout
 * id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and call
 * the deprecated forms that take one. Every path therefore ends in inflateInternal or the
 * runtime's bind. FragmentChangePhoneBindingImpl extends this class and fills the fields from the
 * mapped views.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAccountBinding clAccount;

  @NonNull
  public final LayoutPasswordBinding clPasswordSet;

  @NonNull
  public final LayoutVerifyBinding clVerify;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount sizes the runtime's table of observed fields; FragmentChangePhoneBindingImpl
   * passes 0.
   */
  public FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccountBinding clAccount, LayoutPasswordBinding clPasswordSet,
      LayoutVerifyBinding clVerify, TextView tvConfirm, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clPasswordSet = clPasswordSet;
    this.clVerify = clVerify;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared endpoint of the inflate overloads: it inflates the layout id with the given parent
    // and attach flag and returns the binding the runtime pairs with it.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for view; the cast then narrows
    // the result to this type.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
