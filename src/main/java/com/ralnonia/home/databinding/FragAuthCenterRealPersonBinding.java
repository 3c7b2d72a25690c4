/*
 * Declares typed view fields for the frag_auth_center_real_person layout on top of the data
 * binding runtime's ViewDataBinding, leaving the binding cycle to a concrete subclass. Every
 * static inflate and bind overload ends in a ViewDataBinding helper called with this layout's id.
 * Each passes either a caller-supplied component or DataBindingUtil's default one, and the result
 * is returned as this type.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$layout;

public abstract class FragAuthCenterRealPersonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button btnFaceValue;

  @NonNull
  public final ConstraintLayout clAuthSuccess;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAuthSuccess;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llExtraRealPersonPower4Female;

  @NonNull
  public final RecyclerView rvExtraRealPersonPower4Female;

  @NonNull
  public final TextView tvExtraRealPersonPower4Female;

  /**
   * Receives views already resolved by a subclass. It hands the component, root and count of
   * observed fields to ViewDataBinding, then stores each view in its field.
   */
  public FragAuthCenterRealPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAuth, Button btnFaceValue, ConstraintLayout clAuthSuccess, ImageView imageView2,
      ImageView imgAuthSuccess, ShapeableImageView imgAvatar, ImageView imgInfo,
      LinearLayout llExtraRealPersonPower4Female, RecyclerView rvExtraRealPersonPower4Female,
      TextView tvExtraRealPersonPower4Female) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.btnFaceValue = btnFaceValue;
    this.clAuthSuccess = clAuthSuccess;
    this.imageView2 = imageView2;
    this.imgAuthSuccess = imgAuthSuccess;
    this.imgAvatar = imgAvatar;
    this.imgInfo = imgInfo;
    this.llExtraRealPersonPower4Female = llExtraRealPersonPower4Female;
    this.rvExtraRealPersonPower4Female = rvExtraRealPersonPower4Female;
    this.tvExtraRealPersonPower4Female = tvExtraRealPersonPower4Female;
  }

  @NonNull
  public static FragAuthCenterRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAuthCenterRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, with root and attachToRoot keeping their usual
    // LayoutInflater meaning, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragAuthCenterRealPersonBinding>inflateInternal(inflater, R$layout.frag_auth_center_real_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragAuthCenterRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAuthCenterRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view tree is created standalone.
    return ViewDataBinding.<FragAuthCenterRealPersonBinding>inflateInternal(inflater, R$layout.frag_auth_center_real_person, null, false, component);
  }

  public static FragAuthCenterRealPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAuthCenterRealPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the binding
    // made for that layout is of this type.
    return (FragAuthCenterRealPersonBinding)bind(component, view, R$layout.frag_auth_center_real_person);
  }
}
