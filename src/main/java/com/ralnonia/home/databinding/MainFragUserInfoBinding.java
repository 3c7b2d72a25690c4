/*
 * Declares typed handles for the views of the user-info layout and the static entry points that
 * produce them. Every inflate and bind overload ends in the data-binding library with layout
 * main_frag_user_info. The library returns a concrete binding whose constructor passes each
 * located view up to this class. The handles are final and set once in the constructor, so they
 * stay fixed for the life of the binding. Overloads without a component argument look up the
 * default binding component and forward to the deprecated variants that take one.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.home.R$layout;
import com.ralnonia.home.widget.QyListItem;

public abstract class MainFragUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final QyListItem itemBirthDay;

  @NonNull
  public final QyListItem itemBodySize;

  @NonNull
  public final QyListItem itemJob;

  @NonNull
  public final QyListItem itemLiveCity;

  @NonNull
  public final LinearLayout panelGift;

  @NonNull
  public final RecyclerView rvReceiveGift;

  @NonNull
  public final RecyclerView rvSendGift;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvPersonStatus;

  /**
   * The base class receives the component, the root view and the count of locally observed fields.
   * The nine views arrive already resolved in this parameter order, which any subclass must follow
   * when it casts entries out of its bindings array.
   */
  public MainFragUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QyListItem itemBirthDay, QyListItem itemBodySize, QyListItem itemJob,
      QyListItem itemLiveCity, LinearLayout panelGift, RecyclerView rvReceiveGift,
      RecyclerView rvSendGift, RecyclerView rvTag, TextView tvPersonStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBirthDay = itemBirthDay;
    this.itemBodySize = itemBodySize;
    this.itemJob = itemJob;
    this.itemLiveCity = itemLiveCity;
    this.panelGift = panelGift;
    this.rvReceiveGift = rvReceiveGift;
    this.rvSendGift = rvSendGift;
    this.rvTag = rvTag;
    this.tvPersonStatus = tvPersonStatus;
  }

  @NonNull
  public static MainFragUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The chained overload inflates with no parent and does
    // not attach, so the returned root has no parent layout params until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater take layout params from it. attachToRoot decides whether the
    // inflated view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragUserInfoBinding>inflateInternal(inflater, R$layout.main_frag_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached tree, which matches what the single-argument
    // inflate promises.
    return ViewDataBinding.<MainFragUserInfoBinding>inflateInternal(inflater, R$layout.main_frag_user_info, null, false, component);
  }

  public static MainFragUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id and returns a general type, so the cast
    // narrows it to this class.
    return (MainFragUserInfoBinding)bind(component, view, R$layout.main_frag_user_info);
  }
}
