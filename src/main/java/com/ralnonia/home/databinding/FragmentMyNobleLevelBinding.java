/*
 * Exposes the RecyclerView of the fragment_my_noble_level layout through the data binding runtime.
 * The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which builds the matching concrete subclass.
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

import com.ralnonia.home.R$layout;

public abstract class FragmentMyNobleLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNobleLevel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0 because the layout has no variables.
   */
  public FragmentMyNobleLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNobleLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNobleLevel = rvNobleLevel;
  }

  @NonNull
  public static FragmentMyNobleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNobleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R$layout.fragment_my_noble_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNobleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNobleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentMyNobleLevelBinding>inflateInternal(inflater, R$layout.fragment_my_noble_level, null, false, component);
  }

  public static FragmentMyNobleLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNobleLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build; the cast fails if the view
    // came from a different layout.
    return (FragmentMyNobleLevelBinding)bind(component, view, R$layout.fragment_my_noble_level);
  }
}
