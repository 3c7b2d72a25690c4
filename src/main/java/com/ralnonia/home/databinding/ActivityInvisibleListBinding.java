/*
 * Holds typed references to the invisible-list screen's views and offers static factories that
 * either inflate that layout or bind to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_invisible_list. The concrete
 * subclass the library creates passes the views to this constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class ActivityInvisibleListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvSearch;

  @NonNull
  public final EditText etInvisibleSearch;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final ConstraintLayout llSearch;

  /**
   * Typed as a plain View rather than a layout class, so layout-specific methods need a cast.
   */
  @NonNull
  public final View llTitle;

  @NonNull
  public final RecyclerView rcvInvisibleList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The views arrive already cast by the subclass; this constructor only keeps them.
   */
  public ActivityInvisibleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvSearch, EditText etInvisibleSearch, ImageView imageView3,
      ImageView ivSearchClear, ConstraintLayout llSearch, View llTitle,
      RecyclerView rcvInvisibleList, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.etInvisibleSearch = etInvisibleSearch;
    this.imageView3 = imageView3;
    this.ivSearchClear = ivSearchClear;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rcvInvisibleList = rcvInvisibleList;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityInvisibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvisibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityInvisibleListBinding>inflateInternal(inflater, R.layout.activity_invisible_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvisibleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvisibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // it is added somewhere.
    return ViewDataBinding.<ActivityInvisibleListBinding>inflateInternal(inflater, R.layout.activity_invisible_list, null, false, component);
  }

  public static ActivityInvisibleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvisibleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library's bind and casts the result; view is expected to be the
    // root of an activity_invisible_list layout.
    return (ActivityInvisibleListBinding)bind(component, view, R.layout.activity_invisible_list);
  }
}
