/*
 * Exposes three views of main_act_location_select as final public fields: a ClearAbleEditText, a
 * RecyclerView and a TextView. Static factories inflate that layout or bind an existing root view.
 * Each factory without a component passes DataBindingUtil's default component to its deprecated
 * overload. That overload hands the layout id to ViewDataBinding, whose concrete subclass supplies
 * the views to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.core.views.ClearAbleEditText;

/**
 * Binding for the main_act_location_select layout; the view fields are fixed at construction.
 */
public abstract class MainActLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHideLocation;

  protected MainActLocationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearAbleEditText llSearch,
      RecyclerView rvList,
      TextView tvHideLocation) {
    // ViewDataBinding registers the root and local field count first; the three view fields are
    // then assigned once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvHideLocation = tvHideLocation;
  }

  @NonNull
  public static MainActLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot controls whether the inflated tree is attached
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_act_location_select, attaches it to root only if asked, and
    // returns the binding created for that layout.
    return ViewDataBinding.<MainActLocationSelectBinding>inflateInternal(inflater, R.layout.main_act_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static MainActLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<MainActLocationSelectBinding>inflateInternal(inflater, R.layout.main_act_location_select, null, false, component);
  }

  public static MainActLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActLocationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root inflated from main_act_location_select, since bind chooses the
    // binding by layout id before this cast.
    return (MainActLocationSelectBinding)bind(component, view, R.layout.main_act_location_select);
  }
}
