/*
 * Holds final references to the thirteen views of the frag_improve_info_step_01 layout, whose root
 * is a StateLayout, and provides static factories that produce this binding. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each
 * carrying the frag_improve_info_step_01 resource id. Overloads without a component parameter
 * substitute DataBindingUtil's default component. The constructor sets the fields once, and no
 * other state exists here.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.statelayout.StateLayout;

public abstract class FragImproveInfoStep01Binding extends ViewDataBinding {
  @NonNull
  public final TextView etNickname;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final AppCompatImageView ivSelectAvatar;

  @NonNull
  public final ShapeableImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llBirthDay;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llNickName;

  /**
   * Holds the root view of the layout, not a child, so any state it shows covers the whole screen
   * content.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatButton tvStart;

  /**
   * Stores each argument as given. The subclass passes the views in exactly this order, so
   * reordering these parameters means reordering its casts as well.
   */
  public FragImproveInfoStep01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etNickname, ImageView imgFemale, ImageView imgMale,
      AppCompatImageView ivSelectAvatar, ShapeableImageView ivTakePhoto, LinearLayout llBirthDay,
      LinearLayout llFemale, LinearLayout llMale, LinearLayout llNickName,
      StateLayout stateLayout, AppCompatTextView tvBirthday, AppCompatTextView tvHint,
      AppCompatButton tvStart) {
    // Hands the component, root and local field count to ViewDataBinding before any field is
    // assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.ivSelectAvatar = ivSelectAvatar;
    this.ivTakePhoto = ivTakePhoto;
    this.llBirthDay = llBirthDay;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llNickName = llNickName;
    this.stateLayout = stateLayout;
    this.tvBirthday = tvBirthday;
    this.tvHint = tvHint;
    this.tvStart = tvStart;
  }

  @NonNull
  public static FragImproveInfoStep01Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component, giving a root view that
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragImproveInfoStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both the parented and unparented paths meet
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated StateLayout is added to root. root, when given,
    // still supplies its layout params.
    return ViewDataBinding.<FragImproveInfoStep01Binding>inflateInternal(inflater, R$layout.frag_improve_info_step_01, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragImproveInfoStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned view itself.
    return ViewDataBinding.<FragImproveInfoStep01Binding>inflateInternal(inflater, R$layout.frag_improve_info_step_01, null, false, component);
  }

  public static FragImproveInfoStep01Binding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragImproveInfoStep01Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind(Object, View, int), because the
    // component is the first argument. The view passed must be the root of
    // frag_improve_info_step_01.
    return (FragImproveInfoStep01Binding)bind(component, view, R$layout.frag_improve_info_step_01);
  }
}
