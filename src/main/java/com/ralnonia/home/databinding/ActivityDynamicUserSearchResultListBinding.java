/*
 * Holds typed references to the views of the activity_dynamic_user_search_result_list layout: a
 * search field, a back image, a search row, a search text, a ViewPager2 and the binding of an
 * included button widget. Callers get an instance from the static bind or inflate methods, which
 * pass this layout's id to the ViewDataBinding helpers and cast the result. The concrete subclass
 * fills the fields from the inflated tree, and every field is final once set.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.home.R$layout;

public abstract class ActivityDynamicUserSearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is a nested binding for the included widget layout, not a plain view; its own views are
   * reached through this object.
   */
  @NonNull
  public final WidgetUserSearchButtonViewBinding llIntercept;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * The concrete subclass calls this with views it has already located, and _localFieldCount is
   * the number of observable fields that subclass watches.
   */
  public ActivityDynamicUserSearchResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText etSearch, ImageView imgBack,
      WidgetUserSearchButtonViewBinding llIntercept, LinearLayout llSearch, TextView tvSearch,
      ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.llIntercept = llIntercept;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.vpFragment = vpFragment;
  }

  public static ActivityDynamicUserSearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root no parent layout
   * params are applied to the layout's top view.
   */
  @NonNull
  public static ActivityDynamicUserSearchResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicUserSearchResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicUserSearchResultListBinding)bind(component, view, R$layout.activity_dynamic_user_search_result_list);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicUserSearchResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityDynamicUserSearchResultListBinding)inflateInternal(inflater, R$layout.activity_dynamic_user_search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicUserSearchResultListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicUserSearchResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return (ActivityDynamicUserSearchResultListBinding)inflateInternal(inflater, R$layout.activity_dynamic_user_search_result_list, null, false, component);
  }
}
