/*
 * Declares the twelve typed view handles for the activity_news_setting layout and the static ways
 * to get a binding for it. The views include six switches, a StateLayout and a title typed as
 * plain View. The inflate overloads without a component pass DataBindingUtil's default component
 * to deprecated ones that call inflateInternal with R.layout.activity_news_setting; bind does the
 * same for an existing view tree. A subclass passes the views into the constructor, which is the
 * only place the final fields are set.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;

public abstract class ActivityNewsSettingBinding extends ViewDataBinding {
  /**
   * Typed as View, not as a layout class, so callers that need layout methods must cast it.
   */
  @NonNull
  public final View llTitle;

  @NonNull
  public final LinearLayout llWhenOpen;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwitchCompat switchIsInteractionMessageRemind;

  @NonNull
  public final SwitchCompat switchIsPrivateNotice;

  @NonNull
  public final SwitchCompat switchIsSystemMessageRemind;

  @NonNull
  public final SwitchCompat switchIsWalletRemind;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final SwitchCompat switchVoice;

  @NonNull
  public final TextView tvLackNotice;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final TextView tvVibration;

  /**
   * Parameters follow the field order; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  public ActivityNewsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llTitle, LinearLayout llWhenOpen, StateLayout stateLayout,
      SwitchCompat switchIsInteractionMessageRemind, SwitchCompat switchIsPrivateNotice,
      SwitchCompat switchIsSystemMessageRemind, SwitchCompat switchIsWalletRemind,
      SwitchCompat switchVibration, SwitchCompat switchVoice, TextView tvLackNotice,
      TextView tvLockStatus, TextView tvVibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.llWhenOpen = llWhenOpen;
    this.stateLayout = stateLayout;
    this.switchIsInteractionMessageRemind = switchIsInteractionMessageRemind;
    this.switchIsPrivateNotice = switchIsPrivateNotice;
    this.switchIsSystemMessageRemind = switchIsSystemMessageRemind;
    this.switchIsWalletRemind = switchIsWalletRemind;
    this.switchVibration = switchVibration;
    this.switchVoice = switchVoice;
    this.tvLackNotice = tvLackNotice;
    this.tvLockStatus = tvLockStatus;
    this.tvVibration = tvVibration;
  }

  @NonNull
  public static ActivityNewsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ActivityNewsSettingBinding relies on the layout id mapping to this binding type.
    return ViewDataBinding.<ActivityNewsSettingBinding>inflateInternal(inflater, R.layout.activity_news_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsSettingBinding>inflateInternal(inflater, R.layout.activity_news_setting, null, false, component);
  }

  public static ActivityNewsSettingBinding bind(@NonNull View view) {
    // Wraps views already in the hierarchy, for example after setContentView, without inflating
    // them again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ActivityNewsSettingBinding)bind(component, view, R.layout.activity_news_setting);
  }
}
