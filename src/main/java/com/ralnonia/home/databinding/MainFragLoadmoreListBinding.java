/*
 * Declares the typed binding for the load-more list layout, which holds its refresh layout and its
 * RecyclerView. Every inflate and bind overload passes this class's layout id to the data binding
 * library. Each one uses the default binding component unless a component is given. The library
 * supplies the concrete subclass that fills the two fields.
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

public abstract class MainFragLoadmoreListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called by the concrete subclass with the views already located; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  public MainFragLoadmoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static MainFragLoadmoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragLoadmoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragLoadmoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, treating root and attachToRoot
    // as LayoutInflater does.
    return ViewDataBinding.<MainFragLoadmoreListBinding>inflateInternal(inflater, R$layout.main_frag_loadmore_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragLoadmoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragLoadmoreListBinding>inflateInternal(inflater, R$layout.main_frag_loadmore_list, null, false, component);
  }

  public static MainFragLoadmoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragLoadmoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id over the given view, so the
    // view should be this layout's inflated root.
    return (MainFragLoadmoreListBinding)bind(component, view, R$layout.main_frag_loadmore_list);
  }
}
