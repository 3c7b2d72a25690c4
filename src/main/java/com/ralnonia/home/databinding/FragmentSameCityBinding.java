/*
 * Abstract data binding type for fragment_same_city. It exposes ten views: a StateLayout, a
 * refresh layout with a dynamic list, an app bar with a banner, and location widgets. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads give the layout id to the ViewDataBinding runtime, which
 * builds the concrete subclass that supplies the views through the constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.statelayout.StateLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentSameCityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final Button btnLocationView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ImageView ivLocationView;

  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final SmartRefreshLayout srlDynamic;

  /**
   * The implementation fills this from bindings[0], the layout's root view.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLocationText;

  /**
   * Parameter order must match the casts in the subclass: swapping the two TextView arguments
   * would still compile but store tvLocationName and tvLocationText in each other's fields.
   */
  public FragmentSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager banner, Button btnLocationView,
      ConstraintLayout clLocation, ImageView ivLocationView, RecyclerView rcvDynamic,
      SmartRefreshLayout srlDynamic, StateLayout stateLayout, TextView tvLocationName,
      TextView tvLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnLocationView = btnLocationView;
    this.clLocation = clLocation;
    this.ivLocationView = ivLocationView;
    this.rcvDynamic = rcvDynamic;
    this.srlDynamic = srlDynamic;
    this.stateLayout = stateLayout;
    this.tvLocationName = tvLocationName;
    this.tvLocationText = tvLocationText;
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R$layout.fragment_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached; the caller adds it to a container.
    return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R$layout.fragment_same_city, null, false, component);
  }

  public static FragmentSameCityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast fails for a view from another layout.
    return (FragmentSameCityBinding)bind(component, view, R$layout.fragment_same_city);
  }
}
