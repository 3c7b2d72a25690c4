/*
 * Exposes the ten views of the frag_improve_info_step_three layout as final fields: a Button,
 * three RelativeLayout panels and several TextViews. It also provides static factories to obtain
 * the binding. The inflate overloads end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in ViewDataBinding.bind, both with the frag_improve_info_step_three resource id.
 * Overloads without a component parameter use DataBindingUtil's default component. The fields are
 * assigned once in the constructor and hold no other state.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$layout;

public abstract class FragImproveInfoStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView etSignature;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final RelativeLayout panelChat;

  @NonNull
  public final RelativeLayout panelCode;

  @NonNull
  public final RelativeLayout panelWechat;

  @NonNull
  public final TextView tvJyxy;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvYqm;

  /**
   * Stores each view argument unchanged. A subclass must pass them in this order, because several
   * share the TextView and RelativeLayout types and a swap would still compile.
   */
  public FragImproveInfoStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGo, TextView etSignature, TextView line1, TextView line2,
      RelativeLayout panelChat, RelativeLayout panelCode, RelativeLayout panelWechat,
      TextView tvJyxy, TextView tvWechat, TextView tvYqm) {
    // Initialises ViewDataBinding first, passing along the local field count it uses for
    // observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.etSignature = etSignature;
    this.line1 = line1;
    this.line2 = line2;
    this.panelChat = panelChat;
    this.panelCode = panelCode;
    this.panelWechat = panelWechat;
    this.tvJyxy = tvJyxy;
    this.tvWechat = tvWechat;
    this.tvYqm = tvYqm;
  }

  @NonNull
  public static FragImproveInfoStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragImproveInfoStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so all inflation goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides the layout params for the inflated root view, and attachToRoot
    // decides whether it is also added to root.
    return ViewDataBinding.<FragImproveInfoStepThreeBinding>inflateInternal(inflater, R$layout.frag_improve_info_step_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller is responsible for placing the returned
    // root in a hierarchy.
    return ViewDataBinding.<FragImproveInfoStepThreeBinding>inflateInternal(inflater, R$layout.frag_improve_info_step_three, null, false, component);
  }

  public static FragImproveInfoStepThreeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragImproveInfoStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through the qualified ViewDataBinding.bind with the component first, then casts the
    // result. The view must be the root of frag_improve_info_step_three.
    return (FragImproveInfoStepThreeBinding)ViewDataBinding.bind(component, view, R$layout.frag_improve_info_step_three);
  }
}
