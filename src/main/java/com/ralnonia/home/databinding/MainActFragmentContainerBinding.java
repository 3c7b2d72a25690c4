/*
 * Exposes the single FrameLayout, fragment_container, of the main_act_fragment_container layout as
 * a final public field. Static factories either inflate the layout or bind an already inflated
 * root. The overloads without a component forward DataBindingUtil's default component to their
 * deprecated twins. Those twins hand R.layout.main_act_fragment_container to ViewDataBinding,
 * which creates the concrete subclass.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

/**
 * Binding for the main_act_fragment_container layout; the view fields are fixed at construction.
 */
public abstract class MainActFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected MainActFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    // The superclass gets the root and local field count before the container field is set, and
    // that field never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static MainActFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_act_fragment_container, attaches it only when requested, and
    // returns the binding for that layout.
    return ViewDataBinding.<MainActFragmentContainerBinding>inflateInternal(inflater, R.layout.main_act_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static MainActFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is left for the caller to add.
    return ViewDataBinding.<MainActFragmentContainerBinding>inflateInternal(inflater, R.layout.main_act_fragment_container, null, false, component);
  }

  public static MainActFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated main_act_fragment_container,
    // because the layout id selects the binding.
    return (MainActFragmentContainerBinding)bind(component, view, R.layout.main_act_fragment_container);
  }
}
