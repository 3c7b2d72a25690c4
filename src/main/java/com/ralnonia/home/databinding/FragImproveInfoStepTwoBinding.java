/*
 * Holds typed references to the views of the second info step layout and the static entry points
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with frag_improve_info_step_two. Both bind overloads go through
 * ViewDataBinding.bind with that same layout, and the binding class tied to the layout fills these
 * fields through the constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so the public paths and the deprecated paths behave
 * alike.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.home.R$layout;

public abstract class FragImproveInfoStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout panelCity;

  @NonNull
  public final RelativeLayout panelHeightWeight;

  @NonNull
  public final RelativeLayout panelOccupation;

  @NonNull
  public final RelativeLayout panelTags;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvTags;

  /**
   * Each view is assigned once into a final field, so a binding never points at a different view
   * later. _localFieldCount tells the base class how many observable fields it has to watch.
   */
  public FragImproveInfoStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, LinearLayout linearLayout, RelativeLayout panelCity,
      RelativeLayout panelHeightWeight, RelativeLayout panelOccupation,
      RelativeLayout panelTags, RecyclerView rvTags, TextView tvCity, TextView tvHeightWeight,
      TextView tvOccupation, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.linearLayout = linearLayout;
    this.panelCity = panelCity;
    this.panelHeightWeight = panelHeightWeight;
    this.panelOccupation = panelOccupation;
    this.panelTags = panelTags;
    this.rvTags = rvTags;
    this.tvCity = tvCity;
    this.tvHeightWeight = tvHeightWeight;
    this.tvOccupation = tvOccupation;
    this.tvTags = tvTags;
  }

  @NonNull
  public static FragImproveInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragImproveInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the ViewGroup that receives the inflated layout.
    // When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding is built, so the returned object
    // always has the views of frag_improve_info_step_two.
    return ViewDataBinding.<FragImproveInfoStepTwoBinding>inflateInternal(inflater, R$layout.frag_improve_info_step_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragImproveInfoStepTwoBinding>inflateInternal(inflater, R$layout.frag_improve_info_step_two, null, false, component);
  }

  public static FragImproveInfoStepTwoBinding bind(@NonNull View view) {
    // Intended for a view that is already the root of frag_improve_info_step_two, for example one
    // inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragImproveInfoStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, and its view fields are filled from that view's
    // hierarchy.
    return (FragImproveInfoStepTwoBinding)bind(component, view, R$layout.frag_improve_info_step_two);
  }
}
