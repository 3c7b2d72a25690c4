/*
 * Parent type for the rank list screen's data binding, holding its title container and back image
 * as final fields. The static inflate and bind overloads fill in the default binding component
 * when none is given, pass this layout's id to the library and cast the result to this type. The
 * concrete subclass finds the two views and passes them up through the constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$layout;

public abstract class ActivityTopHowRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * _localFieldCount tells the library how many observable fields to track; clTitle and imgBack
   * must already be found in the layout.
   */
  public ActivityTopHowRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityTopHowRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the new root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopHowRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopHowRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, so the returned binding already holds both
    // views.
    return ViewDataBinding.<ActivityTopHowRankListBinding>inflateInternal(inflater, R$layout.activity_top_how_rank_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopHowRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopHowRankListBinding>inflateInternal(inflater, R$layout.activity_top_how_rank_list, null, false, component);
  }

  public static ActivityTopHowRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopHowRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view and layout id; the result is typed as
    // ViewDataBinding and is cast here.
    return (ActivityTopHowRankListBinding)bind(component, view, R$layout.activity_top_how_rank_list);
  }
}
