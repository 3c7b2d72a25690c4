/*
 * Exposes the single RecyclerView of the fragment_message_notice layout as a final field and
 * provides static factories that inflate that layout or bind to a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the matching overload marked deprecated. That overload asks ViewDataBinding to
 * create the concrete binding and casts it.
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

public abstract class FragmentMessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    return (FragmentMessageNoticeBinding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_message_notice, null, false, bindingComponent);
   }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
   // inflated view is also added to root.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMessageNoticeBinding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_message_notice, root, attachToRoot, bindingComponent);
  }

  public static FragmentMessageNoticeBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // The layout id is passed along so the lookup creates the binding for fragment_message_notice,
    // which is why the cast to this type holds.
    return (FragmentMessageNoticeBinding)bind(bindingComponent, view, R$layout.fragment_message_notice);
  }
}
