/*
 * Declares the reset-password screen's typed view fields plus a bindable ResetPwdVM slot on top of
 * the data binding runtime. setVm is abstract and left to a subclass; getVm returns whatever mVm
 * holds, which is null unless something has stored a model. Every inflate and bind overload ends
 * in ViewDataBinding with the login_activity_reset_pwd layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.qy.login.ResetPwdVM;
import com.ralnonia.beautypark.R;

public abstract class LoginActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final MaterialButton btnSendCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final AppCompatImageView imgClearPhone;

  @NonNull
  public final AppCompatImageView imgTogglePwd;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llVerifyCode;

  @Bindable
  public ResetPwdVM mVm;

  public LoginActivityResetPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, MaterialButton btnSendCode, EditText etPhone,
      EditText etPwd, EditText etVerifyCode, AppCompatImageView imgClearPhone,
      AppCompatImageView imgTogglePwd, LinearLayout llPwd, LinearLayout llVerifyCode) {
    // _localFieldCount comes from the subclass and sizes the runtime's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.imgClearPhone = imgClearPhone;
    this.imgTogglePwd = imgTogglePwd;
    this.llPwd = llPwd;
    this.llVerifyCode = llVerifyCode;
  }

  public abstract void setVm(@Nullable ResetPwdVM vm);

  @Nullable
  public ResetPwdVM getVm() {
    return mVm;
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared endpoint of the inflate overloads: it inflates the layout with the given parent and
    // attach flag and returns the paired binding.
    return ViewDataBinding.<LoginActivityResetPwdBinding>inflateInternal(inflater, R.layout.login_activity_reset_pwd, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityResetPwdBinding>inflateInternal(inflater, R.layout.login_activity_reset_pwd, null, false, component);
  }

  public static LoginActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for view; the cast narrows the
    // result to this type.
    return (LoginActivityResetPwdBinding)bind(component, view, R.layout.login_activity_reset_pwd);
  }
}
