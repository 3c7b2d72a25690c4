/*
 * Holds the five views of fragment_topic_search as final public fields: a LinearLayout, two
 * RecyclerViews, a SmartRefreshLayout and a TextView. Static factories inflate that layout or bind
 * an existing root view. The overloads without a component use DataBindingUtil's default component
 * and delegate to deprecated variants that take one. The concrete subclass built by
 * ViewDataBinding passes the five views to the protected constructor in the order declared here.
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

import com.ralnonia.beautypark.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_topic_search layout; the view fields are fixed at construction.
 */
public abstract class FragmentTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHotDynamic;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvResultTitle;

  protected FragmentTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHotDynamic,
      RecyclerView rcvTop,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvList,
      TextView tvResultTitle) {
    // The superclass receives the root and local field count first; the five view references are
    // then assigned once and stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHotDynamic = llHotDynamic;
    this.rcvTop = rcvTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvResultTitle = tvResultTitle;
  }

  @NonNull
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience overload that supplies the default component; attachToRoot decides whether the
    // inflated tree joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_topic_search, optionally attaches it to root, and
    // returns the binding made for that layout.
    return ViewDataBinding.<FragmentTopicSearchBinding>inflateInternal(inflater, R.layout.fragment_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachment is off, so the returned root is detached and the caller places
    // it.
    return ViewDataBinding.<FragmentTopicSearchBinding>inflateInternal(inflater, R.layout.fragment_topic_search, null, false, component);
  }

  public static FragmentTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root inflated from fragment_topic_search; the layout id picks the
    // binding class, and the result is cast back to this type.
    return (FragmentTopicSearchBinding)bind(component, view, R.layout.fragment_topic_search);
  }
}
