/*
 * Typed access to the two named views of the activity_improve_info_page layout, a step image and a
 * ViewPager2. The static bind and inflate overloads pass this layout's id to the ViewDataBinding
 * helpers and cast their result to this type. A concrete subclass passes in the views it has
 * located.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.home.R$layout;

public abstract class ActivityImproveInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive already located by the subclass, and nothing here looks them up.
   */
  public ActivityImproveInfoPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgStep, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStep = imgStep;
    this.viewPager = viewPager;
  }

  public static ActivityImproveInfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the binding's root is added to root; when it is false, root is still
   * used to build layout params.
   */
  @NonNull
  public static ActivityImproveInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveInfoPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImproveInfoPageBinding)bind(component, view, R$layout.activity_improve_info_page);
  }

  @Deprecated
  @NonNull
  public static ActivityImproveInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImproveInfoPageBinding)inflateInternal(inflater, R$layout.activity_improve_info_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImproveInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached and without parent layout params.
    return (ActivityImproveInfoPageBinding)inflateInternal(inflater, R$layout.activity_improve_info_page, null, false, component);
  }
}
