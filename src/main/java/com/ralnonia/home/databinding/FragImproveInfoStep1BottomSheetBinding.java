/*
 * Exposes the five views of the frag_improve_info_step_1_bottom_sheet layout, including a
 * RecyclerView and a ViewPager2, as final fields, with static factories that create the binding.
 * inflate overloads without a component add DataBindingUtil's default component, then reach
 * ViewDataBinding.inflateInternal with the layout resource id. bind overloads reach
 * ViewDataBinding.bind with the same id, which the library uses to choose the concrete binding
 * class. The fields are set once in the constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.home.R$layout;

public abstract class FragImproveInfoStep1BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvStepIndex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Each argument is stored as given. The concrete subclass supplies them in this parameter order.
   */
  public FragImproveInfoStep1BottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, RecyclerView rvStep,
      TextView tvStepIndex, TextView tvTitle, ViewPager2 viewPager2) {
    // ViewDataBinding must be initialised first, and it receives the local field count used for
    // observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvStep = rvStep;
    this.tvStepIndex = tvStepIndex;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragImproveInfoStep1BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragImproveInfoStep1BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that both inflate paths share the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStep1BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<FragImproveInfoStep1BottomSheetBinding>inflateInternal(inflater, R$layout.frag_improve_info_step_1_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStep1BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so LayoutInflater ignores the root element's layout
    // attributes and the caller attaches the view.
    return ViewDataBinding.<FragImproveInfoStep1BottomSheetBinding>inflateInternal(inflater, R$layout.frag_improve_info_step_1_bottom_sheet, null, false, component);
  }

  public static FragImproveInfoStep1BottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragImproveInfoStep1BottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding.bind by its qualified name with the component first, then casts the
    // result. The view must be the root of frag_improve_info_step_1_bottom_sheet.
    return (FragImproveInfoStep1BottomSheetBinding)ViewDataBinding.bind(component, view, R$layout.frag_improve_info_step_1_bottom_sheet);
  }
}
