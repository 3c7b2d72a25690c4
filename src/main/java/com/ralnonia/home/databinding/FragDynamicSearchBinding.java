/*
 * Exposes the views of the frag_dynamic_search layout as final fields, and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in a
 * ViewDataBinding call that carries the layout resource id, which the library uses to choose the
 * concrete binding class. Overloads that take no component fill in DataBindingUtil's default
 * component. The constructor sets the fields once, and they are the only state.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralnonia.home.R$layout;

public abstract class FragDynamicSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout llHotDynamic;

  @NonNull
  public final RecyclerView rcvHotDynamic;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Receives views that the concrete subclass has already looked up. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-listener slots from it.
   */
  public FragDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView fragmentContainer, LinearLayout llHotDynamic,
      RecyclerView rcvHotDynamic, TextView tvResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.llHotDynamic = llHotDynamic;
    this.rcvHotDynamic = rcvHotDynamic;
    this.tvResultTitle = tvResultTitle;
  }

  @NonNull
  public static FragDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses a non-null root to build the layout params of the inflated root, and
    // adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragDynamicSearchBinding>inflateInternal(inflater, R$layout.frag_dynamic_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with a null parent, so LayoutInflater ignores the root element's
    // layout attributes and the caller must add the returned root view itself.
    return ViewDataBinding.<FragDynamicSearchBinding>inflateInternal(inflater, R$layout.frag_dynamic_search, null, false, component);
  }

  public static FragDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified bind resolves to the inherited static ViewDataBinding.bind(Object, View,
    // int) rather than to this class's overloads, because its first argument is the component. The
    // view must be the root inflated from frag_dynamic_search.
    return (FragDynamicSearchBinding)bind(component, view, R$layout.frag_dynamic_search);
  }
}
