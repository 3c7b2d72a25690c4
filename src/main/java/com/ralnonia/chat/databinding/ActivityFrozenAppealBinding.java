/*
 * Gives typed access to the views of the activity_frozen_appeal layout. Each public field is set
 * once in the constructor and holds the view with the matching id. The static inflate methods
 * create the layout's view tree and binding through ViewDataBinding; bind attaches to a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take it.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;

/**
 * Binding for the activity_frozen_appeal layout; the view fields are fixed at construction.
 */
public abstract class ActivityFrozenAppealBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnWhyFrozen;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * In this layout the appeal content is an editable EditText, so callers read the user's text
   * from it.
   */
  @NonNull
  public final EditText tvAppealContent;

  @NonNull
  public final QMUISpanTouchFixTextView tvHint;

  /**
   * The views arrive in this fixed order from the subclass that found them in the inflated tree.
   */
  protected ActivityFrozenAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit,
      TextView btnWhyFrozen,
      RecyclerView rvPhoto,
      EditText tvAppealContent,
      QMUISpanTouchFixTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnWhyFrozen = btnWhyFrozen;
    this.rvPhoto = rvPhoto;
    this.tvAppealContent = tvAppealContent;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityFrozenAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrozenAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_frozen_appeal into root, attaching it only when attachToRoot is true, and
    // returns its binding as this type.
    return ViewDataBinding.<ActivityFrozenAppealBinding>inflateInternal(inflater, R.layout.activity_frozen_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrozenAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrozenAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the tree has no parent, so the caller must add getRoot()
    // where it belongs.
    return ViewDataBinding.<ActivityFrozenAppealBinding>inflateInternal(inflater, R.layout.activity_frozen_appeal, null, false, component);
  }

  public static ActivityFrozenAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrozenAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_frozen_appeal.
    return (ActivityFrozenAppealBinding)bind(component, view, R.layout.activity_frozen_appeal);
  }
}
