/*
 * Declares the typed view fields of the user info layout and the static factories that produce a
 * binding for it. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mine_v3_userinfo. Each uses DataBindingUtil's
 * default component unless one is passed in. The Impl subclass fills the final fields through the
 * constructor below.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public abstract class FragmentMineV3UserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRealPerson;

  @NonNull
  public final ImageView imgUserNameSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarAudit;

  @NonNull
  public final ImageView ivUserEditBtn;

  @NonNull
  public final ImageView ivUserMedal;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ImageView tvDefaultAvatarWarn;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the views in a fixed order that the Impl subclass must match argument by argument.
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
   */
  public FragmentMineV3UserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRealPerson, ImageView imgUserNameSex, ImageView imgVip,
      ShapeableImageView ivAvatar, ShapeableImageView ivAvatarAudit, ImageView ivUserEditBtn,
      ImageView ivUserMedal, LinearLayout llVip, ImageView tvDefaultAvatarWarn, TextView tvUserId,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRealPerson = imgRealPerson;
    this.imgUserNameSex = imgUserNameSex;
    this.imgVip = imgVip;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAudit = ivAvatarAudit;
    this.ivUserEditBtn = ivUserEditBtn;
    this.ivUserMedal = ivUserMedal;
    this.llVip = llVip;
    this.tvDefaultAvatarWarn = tvDefaultAvatarWarn;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the default component; with attachToRoot true the new view tree is added to root.
   */
  @NonNull
  public static FragmentMineV3UserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMineV3UserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and forwarded unchanged. The layout id tells inflateInternal
   * which binding to build.
   */
  @NonNull
  @Deprecated
  public static FragmentMineV3UserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineV3UserinfoBinding>inflateInternal(inflater, R.layout.fragment_mine_v3_userinfo, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attach set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentMineV3UserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineV3UserinfoBinding>inflateInternal(inflater, R.layout.fragment_mine_v3_userinfo, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id tells the framework which binding class to build
   * for it.
   */
  public static FragmentMineV3UserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV3UserinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMineV3UserinfoBinding)bind(component, view, R.layout.fragment_mine_v3_userinfo);
  }
}
