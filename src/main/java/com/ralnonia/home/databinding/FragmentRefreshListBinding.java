/*
 * Abstract data binding type for fragment_refresh_list that exposes its SmartRefreshLayout and
 * RecyclerView. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give the layout id to the
 * ViewDataBinding runtime, which creates the matching subclass. The two views are supplied once
 * through the constructor and held in final fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.home.R$layout;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass passes its views in this parameter order; swapping the arguments would store them
   * in the wrong fields.
   */
  public FragmentRefreshListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated view that parent's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R$layout.fragment_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached and without parent layout params.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R$layout.fragment_refresh_list, null, false, component);
  }

  public static FragmentRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout, because the runtime picks
    // the binding class by layout id.
    return (FragmentRefreshListBinding)bind(component, view, R$layout.fragment_refresh_list);
  }
}
