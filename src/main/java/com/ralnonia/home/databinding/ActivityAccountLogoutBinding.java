/*
 * Gives typed access to seven views of activity_account_logout: among them a reason RecyclerView,
 * an EditText with a count TextView, a ConstraintLayout and a logout Button. The static factories
 * either inflate the layout or bind an existing view through ViewDataBinding, using the component
 * supplied or DataBindingUtil's default, and cast the result to this type. Every view reference is
 * assigned once in the constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class ActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etReasonContent;

  @NonNull
  public final RecyclerView reasonRecycler;

  /**
   * These fields hold the child views by id and are all final, so swapping one means building a
   * new binding.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final View view1;

  /**
   * Receives views the subclass has already located. The component, root and field count go
   * straight to the base class.
   */
  public ActivityAccountLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogout, ConstraintLayout clContent, EditText etReasonContent,
      RecyclerView reasonRecycler, TextView text1, TextView tvReasonCount, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clContent = clContent;
    this.etReasonContent = etReasonContent;
    this.reasonRecycler = reasonRecycler;
    this.text1 = text1;
    this.tvReasonCount = tvReasonCount;
    this.view1 = view1;
  }

  public static ActivityAccountLogoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the app-wide default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLogoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is keyed on the activity_account_logout layout id, so the view must come from that
    // layout for the cast to succeed.
    return (ActivityAccountLogoutBinding)bind(component, view, R.layout.activity_account_logout);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One library call both inflates and binds, and it honours root and attachToRoot as given.
    return (ActivityAccountLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, so it carries no container layout
    // params.
    return (ActivityAccountLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_logout, null, false, component);
  }
}
