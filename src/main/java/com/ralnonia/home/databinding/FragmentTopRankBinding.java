/*
 * Holds the two views of the fragment_top_rank layout, a SmartRefreshLayout and a RecyclerView, as
 * final public fields. It also offers static factories that either inflate that layout or bind a
 * view tree that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands
 * R.layout.fragment_top_rank to ViewDataBinding, and the concrete subclass created there supplies
 * the view references to the protected constructor.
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
 * Binding for the fragment_top_rank layout; the view fields are fixed at construction.
 */
public abstract class FragmentTopRankBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentTopRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvList) {
    // Registers the root view and the observable local field count with ViewDataBinding before the
    // view fields are assigned, so the fields are set once and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_top_rank under root, attaches it only when
    // attachToRoot is true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<FragmentTopRankBinding>inflateInternal(inflater, R.layout.fragment_top_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentTopRankBinding>inflateInternal(inflater, R.layout.fragment_top_rank, null, false, component);
  }

  public static FragmentTopRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated fragment_top_rank layout, because
    // bind looks up the binding class by that layout id.
    return (FragmentTopRankBinding)bind(component, view, R.layout.fragment_top_rank);
  }
}
