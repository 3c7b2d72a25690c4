/*
 * Gives typed access to the three views of the act_user_background layout: a TextView, an
 * ImageView and a ViewPager2. Each static factory either inflates that layout or binds a view that
 * is already inflated. All of them finish in ViewDataBinding's own calls, using either the
 * component the caller passes or DataBindingUtil's default, and cast the result to this type. The
 * view fields are set once in the constructor and stay fixed for the binding's life.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;

public abstract class ActUserBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 vpBackground;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is handed to the base class
   * unchanged, together with the component and the root.
   */
  public ActUserBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChange, ImageView imgBack, ViewPager2 vpBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.imgBack = imgBack;
    this.vpBackground = vpBackground;
  }

  public static ActUserBackgroundBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUserBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUserBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds, so the view has to come from
    // act_user_background for the cast to hold.
    return (ActUserBackgroundBinding)bind(component, view, R.layout.act_user_background);
  }

  @Deprecated
  @NonNull
  public static ActUserBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in one library call, and attachToRoot is honoured by that call.
    return (ActUserBackgroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUserBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is left detached and gets no layout params from a
    // container.
    return (ActUserBackgroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_background, null, false, component);
  }
}
