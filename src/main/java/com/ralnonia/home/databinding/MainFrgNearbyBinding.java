package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.main.widget.RankTop5Widget;
import com.ralnonia.home.page.statelayout.StateLayout;

/**
 * Binding for the main_frg_nearby layout; the view fields are fixed at construction.
 */
public abstract class MainFrgNearbyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopRank;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final RankTop5Widget widgetTop5;

  protected MainFrgNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopRank,
      RecyclerView rvTabs,
      StateLayout stateLayout,
      ViewPager2 viewPager2,
      RankTop5Widget widgetTop5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopRank = llTopRank;
    this.rvTabs = rvTabs;
    this.stateLayout = stateLayout;
    this.viewPager2 = viewPager2;
    this.widgetTop5 = widgetTop5;
  }

  @NonNull
  public static MainFrgNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFrgNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFrgNearbyBinding>inflateInternal(inflater, R.layout.main_frg_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static MainFrgNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFrgNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFrgNearbyBinding>inflateInternal(inflater, R.layout.main_frg_nearby, null, false, component);
  }

  public static MainFrgNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFrgNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFrgNearbyBinding)bind(component, view, R.layout.main_frg_nearby);
  }
}
