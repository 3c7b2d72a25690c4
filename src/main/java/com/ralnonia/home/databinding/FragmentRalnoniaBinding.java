/*
 * Exposes the six views of fragment_ralnonia as typed fields and provides two ways to obtain its
 * binding. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_ralnonia. bind wraps a view that was already inflated. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * FragmentRalnoniaBindingImpl gathers the views and passes them to the protected constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_ralnonia layout; the view fields are fixed at construction.
 */
public abstract class FragmentRalnoniaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Typed as SmartRefreshLayout, as stateLayout below is typed as the project's StateLayout; the
   * Impl casts slots 4 and 5 to these classes, so the layout elements must match them.
   */
  @NonNull
  public final SmartRefreshLayout srlDynamic;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Arguments follow slots 1 to 6 of the Impl's bindings array; rvList and rvRecommend share a
   * type, so exchanging them would still compile but bind the wrong lists.
   */
  protected FragmentRalnoniaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFilter,
      RecyclerView rvList,
      RecyclerView rvRecommend,
      SmartRefreshLayout srlDynamic,
      StateLayout stateLayout,
      TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.rvList = rvList;
    this.rvRecommend = rvRecommend;
    this.srlDynamic = srlDynamic;
    this.stateLayout = stateLayout;
    this.tvRefresh = tvRefresh;
  }

  /**
   * Passes root and attachToRoot to inflateInternal unchanged.
   */
  @NonNull
  public static FragmentRalnoniaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalnoniaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRalnoniaBinding>inflateInternal(inflater, R.layout.fragment_ralnonia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRalnoniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalnoniaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRalnoniaBinding>inflateInternal(inflater, R.layout.fragment_ralnonia, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the overload below casts because the base bind returns
   * a ViewDataBinding.
   */
  public static FragmentRalnoniaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRalnoniaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRalnoniaBinding)bind(component, view, R.layout.fragment_ralnonia);
  }
}
