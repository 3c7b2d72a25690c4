/*
 * Holds typed references to the six views of the main_act_post_gallery layout and offers static
 * ways to get an instance, either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate and bind overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component. Those counterparts reach
 * ViewDataBinding's inflateInternal or bind with R.layout.main_act_post_gallery.
 * MainActPostGalleryBindingImpl finds the views and passes them into the protected constructor,
 * and the final fields keep them for the binding's lifetime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;
import com.ralnonia.core.widget.GenderWidget;

/**
 * Binding for the main_act_post_gallery layout; the view fields are fixed at construction.
 */
public abstract class MainActPostGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOperate;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * The subclass supplies each view already cast to its type, and _localFieldCount goes straight
   * to ViewDataBinding. MainActPostGalleryBindingImpl passes 0 because this layout observes no
   * fields.
   */
  protected MainActPostGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ImageView btnOperate,
      SwipeRefreshLayout refreshLayout,
      TextView tvNickName,
      ViewPager2 viewPager2,
      GenderWidget widgetSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOperate = btnOperate;
    this.refreshLayout = refreshLayout;
    this.tvNickName = tvNickName;
    this.viewPager2 = viewPager2;
    this.widgetSex = widgetSex;
  }

  @NonNull
  public static MainActPostGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActPostGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActPostGalleryBinding>inflateInternal(inflater, R.layout.main_act_post_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static MainActPostGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActPostGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add it
    // to a container itself.
    return ViewDataBinding.<MainActPostGalleryBinding>inflateInternal(inflater, R.layout.main_act_post_gallery, null, false, component);
  }

  public static MainActPostGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActPostGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the main_act_post_gallery layout id and casts the result to this type.
    // The non-deprecated bind above reaches here with the default component.
    return (MainActPostGalleryBinding)bind(component, view, R.layout.main_act_post_gallery);
  }
}
