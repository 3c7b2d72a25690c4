/*
 * Declares the fields and factory methods for the VIP screen's data-binding layout, keeping
 * twenty-one views as public final fields set once in the constructor. The abstract class leaves
 * the binding pass to a subclass, while its inflate and bind methods let ViewDataBinding build the
 * instance from the activity_vip layout id. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one, so every path ends in
 * inflateInternal or the library's bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;
import com.ralnonia.home.R$layout;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvVip;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final ImageView ivViptq;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout lyxTitleBar;

  @NonNull
  public final RecyclerView rcvBuy;

  @NonNull
  public final RecyclerView rcvPrivilege;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvInvalidTime;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvPrivilegeHint;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final QMUISpanTouchFixTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View v1;

  @NonNull
  public final View vTitleLine;

  @NonNull
  public final View vipState;

  /**
   * The subclass must pass views in exactly this parameter order; _localFieldCount tells the base
   * class how many observable fields to track, and ActivityVipBindingImpl passes 0.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvVip, ImageView imgBack, ImageView imgService,
      ShapeableImageView ivAvatar, ImageView ivUserType, ImageView ivViptq, LinearLayout ll1,
      LinearLayout lyxTitleBar, RecyclerView rcvBuy, RecyclerView rcvPrivilege, TextView tvBuy,
      TextView tvInvalidTime, TextView tvPrivilege, TextView tvPrivilegeHint, TextView tvRenew,
      QMUISpanTouchFixTextView tvTip, TextView tvTitle, TextView tvUsername, View v1,
      View vTitleLine, View vipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVip = cvVip;
    this.imgBack = imgBack;
    this.imgService = imgService;
    this.ivAvatar = ivAvatar;
    this.ivUserType = ivUserType;
    this.ivViptq = ivViptq;
    this.ll1 = ll1;
    this.lyxTitleBar = lyxTitleBar;
    this.rcvBuy = rcvBuy;
    this.rcvPrivilege = rcvPrivilege;
    this.tvBuy = tvBuy;
    this.tvInvalidTime = tvInvalidTime;
    this.tvPrivilege = tvPrivilege;
    this.tvPrivilegeHint = tvPrivilegeHint;
    this.tvRenew = tvRenew;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.v1 = v1;
    this.vTitleLine = vTitleLine;
    this.vipState = vipState;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the default through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip and returns the binding for its root; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R$layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach leave the returned root unattached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R$layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an already inflated view, and
    // the cast needs that binding to be an ActivityVipBinding.
    return (ActivityVipBinding)bind(component, view, R$layout.activity_vip);
  }
}
