/*
 * Gives typed access to the nine views of activity_account_security: a title View and eight
 * TextViews for the security level, phone, real-name authentication, password, cancellation and
 * unlock entries. The static factories either inflate the layout or bind a view that already
 * exists, going through ViewDataBinding with a given component or DataBindingUtil's default, and
 * cast to this type. The view fields are fixed at construction.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so callers get only View methods from it unless they cast.
   */
  @NonNull
  public final View llTitle;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvChangePasswordTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final TextView tvRealNameAuthentication;

  @NonNull
  public final TextView tvSecurityLevel;

  @NonNull
  public final TextView tvUnlockTitle;

  /**
   * The subclass supplies the located views in this parameter order. The first three arguments go
   * to the base class untouched.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View llTitle, TextView tvCancellation, TextView tvChangePasswordTitle,
      TextView tvPhoneNumber, TextView tvPhoneTitle, TextView tvRealAuth,
      TextView tvRealNameAuthentication, TextView tvSecurityLevel, TextView tvUnlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvCancellation = tvCancellation;
    this.tvChangePasswordTitle = tvChangePasswordTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRealAuth = tvRealAuth;
    this.tvRealNameAuthentication = tvRealNameAuthentication;
    this.tvSecurityLevel = tvSecurityLevel;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    // Forwards to the component-taking bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the activity_account_security layout id. A view
    // from another layout makes this cast fail.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates the layout and builds the binding, and it honours attachToRoot.
    return (ActivityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is returned detached and without
    // container layout params.
    return (ActivityAccountSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }
}
