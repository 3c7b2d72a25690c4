/*
 * Declares the data-binding base type for a new-task row with three text views, leaving
 * construction to a concrete subclass. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When the caller
 * supplies no component, the factories pass DataBindingUtil's default component.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public abstract class ItemMyNobleNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewTaskDesc;

  @NonNull
  public final TextView tvNewTaskGo;

  @NonNull
  public final TextView tvNewTaskTitle;

  public ItemMyNobleNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNewTaskDesc, TextView tvNewTaskGo, TextView tvNewTaskTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewTaskDesc = tvNewTaskDesc;
    this.tvNewTaskGo = tvNewTaskGo;
    this.tvNewTaskTitle = tvNewTaskTitle;
  }

  @NonNull
  public static ItemMyNobleNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNobleNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyNobleNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyNobleNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, attaching it to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ItemMyNobleNewTaskBinding>inflateInternal(inflater, R.layout.item_my_noble_new_task, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyNobleNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyNobleNewTaskBinding>inflateInternal(inflater, R.layout.item_my_noble_new_task, null, false, component);
  }

  @Deprecated
  public static ItemMyNobleNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type; view must be the
    // root of that layout.
    return (ItemMyNobleNewTaskBinding)bind(component, view, R.layout.item_my_noble_new_task);
  }
}
