/*
 * Holds final references to the views of the home layout and the static entry points that build a
 * binding for it. The inflate and bind overloads mirror those of the check-result binding. The
 * component-less ones pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * activity_ralnonia_home.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;

public abstract class ActivityRalnoniaHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final TextView btnRetest;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Despite its name, this field is a MotionLayout. ActivityRalnoniaHomeBindingImpl fills it with
   * the layout's root view, slot 0.
   */
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final LinearLayout llShareToMoment;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are stored in declared order, and the subclass passes its mapped views in exactly
   * this order. Adding or removing a view therefore means changing both constructors together.
   */
  public ActivityRalnoniaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnBackHome, TextView btnRetest, TextView btnShare,
      ConstraintLayout clBottom, ConstraintLayout clTitle, MotionLayout constraintLayout,
      LinearLayout llShareToMoment, TextView tvTitleText, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackHome = btnBackHome;
    this.btnRetest = btnRetest;
    this.btnShare = btnShare;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.constraintLayout = constraintLayout;
    this.llShareToMoment = llShareToMoment;
    this.tvTitleText = tvTitleText;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityRalnoniaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces an unattached binding: it ends up inflating with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRalnoniaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root. When it is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRalnoniaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRalnoniaHomeBinding>inflateInternal(inflater, R.layout.activity_ralnonia_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRalnoniaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityRalnoniaHomeBinding>inflateInternal(inflater, R.layout.activity_ralnonia_home, null, false, component);
  }

  public static ActivityRalnoniaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRalnoniaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityRalnoniaHomeBinding)bind(component, view, R.layout.activity_ralnonia_home);
  }
}
