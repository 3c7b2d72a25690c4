/*
 * Gives typed access to the views of the activity_be_frozen layout. Each public field holds one
 * view with an id and is set once in the constructor. The static inflate and bind methods create
 * or attach a binding for that layout through ViewDataBinding and DataBindingUtil. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take it. bind does
 * not inflate anything; it attaches to a view already inflated from this layout.
 */
package com.ralnonia.chat.databinding;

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
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;
import com.ralnonia.home.page.statelayout.StateLayout;

/**
 * Binding for the activity_be_frozen layout; the view fields are fixed at construction.
 */
public abstract class ActivityBeFrozenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAppeal;

  @NonNull
  public final TextView btnAppealAgain;

  @NonNull
  public final TextView btnWhyFrozen;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAppealContent;

  @NonNull
  public final TextView tvFailReason;

  /**
   * tvFrozenEndTime and tvFrozenEndTime2 are separate views in the layout, matched to separate
   * ids.
   */
  @NonNull
  public final TextView tvFrozenEndTime;

  @NonNull
  public final TextView tvFrozenEndTime2;

  @NonNull
  public final TextView tvFrozenReason;

  @NonNull
  public final QMUISpanTouchFixTextView tvHint;

  /**
   * The subclass passes in the views already found in the inflated tree, in this fixed order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityBeFrozenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAppeal,
      TextView btnAppealAgain,
      TextView btnWhyFrozen,
      RecyclerView rvPhoto,
      StateLayout stateLayout,
      TextView tvAppealContent,
      TextView tvFailReason,
      TextView tvFrozenEndTime,
      TextView tvFrozenEndTime2,
      TextView tvFrozenReason,
      QMUISpanTouchFixTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppeal = btnAppeal;
    this.btnAppealAgain = btnAppealAgain;
    this.btnWhyFrozen = btnWhyFrozen;
    this.rvPhoto = rvPhoto;
    this.stateLayout = stateLayout;
    this.tvAppealContent = tvAppealContent;
    this.tvFailReason = tvFailReason;
    this.tvFrozenEndTime = tvFrozenEndTime;
    this.tvFrozenEndTime2 = tvFrozenEndTime2;
    this.tvFrozenReason = tvFrozenReason;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityBeFrozenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set as the default on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeFrozenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_be_frozen into root, attaching it only when attachToRoot is true, and
    // returns its binding as this type.
    return ViewDataBinding.<ActivityBeFrozenBinding>inflateInternal(inflater, R.layout.activity_be_frozen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeFrozenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeFrozenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the view is created without a parent and gets no layout
    // params from one. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityBeFrozenBinding>inflateInternal(inflater, R.layout.activity_be_frozen, null, false, component);
  }

  public static ActivityBeFrozenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeFrozenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_be_frozen.
    return (ActivityBeFrozenBinding)bind(component, view, R.layout.activity_be_frozen);
  }
}
