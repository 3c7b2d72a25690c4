/*
 * Holds typed references to the three views of the fragment_fans_list layout, which are a
 * ClearAbleEditText, a SmartRefreshLayout and a RecyclerView. Its static factories either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in ViewDataBinding,
 * which builds the concrete subclass and passes the looked-up views to the constructor. Callers
 * then reach the views through the public final fields.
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
import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.home.R$layout;

public abstract class FragmentFansListBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText etSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

  /**
   * Subclasses must pass the views in exactly this order. The fields are assigned once here and
   * never change, so each binding stays tied to the one view tree it was built from.
   */
  public FragmentFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ClearAbleEditText etSearch,  SmartRefreshLayout refreshLayout,  RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    // Passing a null parent and false inflates the layout detached, so the caller must add the
    // root view to a container itself.
    return (FragmentFansListBinding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_fans_list, null, false, bindingComponent);
   }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentFansListBinding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_fans_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentFansListBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansListBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    return (FragmentFansListBinding)bind(bindingComponent, view, R$layout.fragment_fans_list);
  }
}
