/*
 * Declares the data binding type for the dress level item layout, exposing its single
 * RecyclerView. The inflate overloads route to ViewDataBinding.inflateInternal and the bind
 * overloads to ViewDataBinding.bind, both keyed by R.layout.fragment_dress_level_item. Where no
 * component is passed, the default component from DataBindingUtil is used.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class FragmentDressLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRecycler;

  /**
   * Called by FragmentDressLevelItemBindingImpl with the RecyclerView taken from slot 1 of its
   * bindings array and a local field count of 0.
   */
  public FragmentDressLevelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView idRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRecycler = idRecycler;
  }

  @NonNull
  public static FragmentDressLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDressLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching only when attachToParent is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentDressLevelItemBinding>inflateInternal(inflater, R.layout.fragment_dress_level_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDressLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the root is returned detached.
    return ViewDataBinding.<FragmentDressLevelItemBinding>inflateInternal(inflater, R.layout.fragment_dress_level_item, null, false, component);
  }

  public static FragmentDressLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dress_level_item, since the base bind
    // looks the binding up by that layout id.
    return (FragmentDressLevelItemBinding)bind(component, view, R.layout.fragment_dress_level_item);
  }
}
