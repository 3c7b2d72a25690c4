/*
 * Declares the ten typed view handles for the activity_nearby_screen layout and the static ways to
 * get a binding for it; the layout has no data variables. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those use
 * R.layout.activity_nearby_screen with either inflateInternal or ViewDataBinding.bind. The
 * constructor is the only place the final fields are set, and a subclass supplies the views.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.core.views.DrawableCenterRadioButton;
import com.ralnonia.core.views.rangeseekbar.RangeSeekBar;
import com.ralnonia.beautypark.R;

/**
 * The three radio buttons are fields of their own, separate from the group rgGender, so each can
 * be reached directly.
 */
public abstract class ActivityNearbyScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final DrawableCenterRadioButton rbGentleman;

  @NonNull
  public final DrawableCenterRadioButton rbLady;

  @NonNull
  public final DrawableCenterRadioButton rbWhole;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final RangeSeekBar sbAge;

  @NonNull
  public final SwitchCompat switchOnline;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only views follow _localFieldCount; the subclass in this package passes 0 because nothing
   * observable is tracked.
   */
  public ActivityNearbyScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, DrawableCenterRadioButton rbGentleman,
      DrawableCenterRadioButton rbLady, DrawableCenterRadioButton rbWhole, RadioGroup rgGender,
      RelativeLayout rlCity, RelativeLayout rlOnline, RangeSeekBar sbAge,
      SwitchCompat switchOnline, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rbGentleman = rbGentleman;
    this.rbLady = rbLady;
    this.rbWhole = rbWhole;
    this.rgGender = rgGender;
    this.rlCity = rlCity;
    this.rlOnline = rlOnline;
    this.sbAge = sbAge;
    this.switchOnline = switchOnline;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ActivityNearbyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNearbyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityNearbyScreenBinding>inflateInternal(inflater, R.layout.activity_nearby_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyScreenBinding>inflateInternal(inflater, R.layout.activity_nearby_screen, null, false, component);
  }

  public static ActivityNearbyScreenBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view.
    return (ActivityNearbyScreenBinding)bind(component, view, R.layout.activity_nearby_screen);
  }
}
