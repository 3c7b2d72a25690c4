/*
 * Binds dialog_beauty_certificate_layout, a ConstraintLayout holding a certificate frame, an
 * avatar, a background image, a nickname text, a tip text and five image buttons. Either inflate
 * overload inflates the layout and hands it to bind. bind resolves all ten children by ID in a
 * fixed order and builds the holder only when every one is found. Each field is final and set once
 * in the private constructor, so a bound view tree keeps the same references for as long as the
 * holder is used.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class DialogBeautyCertificateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by ID inside the root, so it is a descendant of the root and not the root itself, as
   * it is in ControllerCustomBinding.
   */
  @NonNull
  public final FrameLayout flCertificateView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCertificateBg;

  @NonNull
  public final AppCompatImageView ivCircleBtn;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final AppCompatImageView ivDynamicBtn;

  @NonNull
  public final AppCompatImageView ivSaveBtn;

  @NonNull
  public final AppCompatImageView ivWechatBtn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow the order of the lookups in bind. Swapping two of the same type, such as the
   * AppCompatImageView buttons, would still compile but would bind the wrong views.
   */
  private DialogBeautyCertificateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCertificateView, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCertificateBg, @NonNull AppCompatImageView ivCircleBtn,
      @NonNull AppCompatImageView ivCloseBtn, @NonNull AppCompatImageView ivDynamicBtn,
      @NonNull AppCompatImageView ivSaveBtn, @NonNull AppCompatImageView ivWechatBtn,
      @NonNull TextView tvNickname, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flCertificateView = flCertificateView;
    this.ivAvatar = ivAvatar;
    this.ivCertificateBg = ivCertificateBg;
    this.ivCircleBtn = ivCircleBtn;
    this.ivCloseBtn = ivCloseBtn;
    this.ivDynamicBtn = ivDynamicBtn;
    this.ivSaveBtn = ivSaveBtn;
    this.ivWechatBtn = ivWechatBtn;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyCertificateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. attachToRoot is false, so the root is
    // added at most once, by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_beauty_certificate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyCertificateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order the fields are declared; with both iv_avatar and tv_tip missing,
    // iv_avatar is reported, since the block exits on the first null.
    missingId: {
      id = R.id.fl_certificate_view;
      FrameLayout flCertificateView = rootView.findViewById(id);
      if (flCertificateView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certificate_bg;
      AppCompatImageView ivCertificateBg = rootView.findViewById(id);
      if (ivCertificateBg == null) {
        break missingId;
      }

      id = R.id.iv_circle_btn;
      AppCompatImageView ivCircleBtn = rootView.findViewById(id);
      if (ivCircleBtn == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      AppCompatImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_btn;
      AppCompatImageView ivDynamicBtn = rootView.findViewById(id);
      if (ivDynamicBtn == null) {
        break missingId;
      }

      id = R.id.iv_save_btn;
      AppCompatImageView ivSaveBtn = rootView.findViewById(id);
      if (ivSaveBtn == null) {
        break missingId;
      }

      id = R.id.iv_wechat_btn;
      AppCompatImageView ivWechatBtn = rootView.findViewById(id);
      if (ivWechatBtn == null) {
        break missingId;
      }

      // tv_nickname is lower-case here, unlike tv_nickName in the comment header layout, so each
      // binding relies on its own R.id constant.
      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogBeautyCertificateLayoutBinding((ConstraintLayout) rootView, flCertificateView,
          ivAvatar, ivCertificateBg, ivCircleBtn, ivCloseBtn, ivDynamicBtn, ivSaveBtn, ivWechatBtn,
          tvNickname, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
