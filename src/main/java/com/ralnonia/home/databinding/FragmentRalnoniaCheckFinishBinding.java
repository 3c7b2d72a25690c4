/*
 * Provides the ways to obtain a binding for fragment_ralnonia_check_finish, a layout with no views
 * exposed as fields, so the binding offers only what the base class gives, such as getRoot(). The
 * inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_ralnonia_check_finish, and bind wraps a view already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

/**
 * Binding for the fragment_ralnonia_check_finish layout; the view fields are fixed at construction.
 */
public abstract class FragmentRalnoniaCheckFinishBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; FragmentRalnoniaCheckFinishBindingImpl passes 0 as _localFieldCount.
   */
  protected FragmentRalnoniaCheckFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged.
   */
  @NonNull
  public static FragmentRalnoniaCheckFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalnoniaCheckFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRalnoniaCheckFinishBinding>inflateInternal(inflater, R.layout.fragment_ralnonia_check_finish, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentRalnoniaCheckFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalnoniaCheckFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRalnoniaCheckFinishBinding>inflateInternal(inflater, R.layout.fragment_ralnonia_check_finish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload below casts the base result to
   * this type.
   */
  public static FragmentRalnoniaCheckFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRalnoniaCheckFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRalnoniaCheckFinishBinding)bind(component, view, R.layout.fragment_ralnonia_check_finish);
  }
}
