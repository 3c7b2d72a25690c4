/*
 * Gives typed access to the set-password layout's FrameLayout root and eight child views,
 * including two EditText fields and two AppCompatImageView icons. The inflate methods produce the
 * root and bind resolves each child by id, throwing on the first absent one. Callers therefore get
 * either a complete binding or an exception.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * etPwd and etPwd2 are distinct views under distinct ids, et_pwd and et_pwd2; bind finds each
   * separately and fails if either is missing.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final AppCompatImageView imgTogglePwd;

  @NonNull
  public final AppCompatImageView imgTogglePwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private ActivitySetPwdBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull AppCompatImageView imgTogglePwd,
      @NonNull AppCompatImageView imgTogglePwd2, @NonNull ImageView ivBack,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.imgTogglePwd = imgTogglePwd;
    this.imgTogglePwd2 = imgTogglePwd2;
    this.ivBack = ivBack;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no container
   * layout parameters and is not attached.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind relies on
    // when it casts the root to FrameLayout.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each null jumps past the return to the throw, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.img_togglePwd;
      AppCompatImageView imgTogglePwd = rootView.findViewById(id);
      if (imgTogglePwd == null) {
        break missingId;
      }

      id = R.id.img_togglePwd2;
      AppCompatImageView imgTogglePwd2 = rootView.findViewById(id);
      if (imgTogglePwd2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found; the cast makes binding a root that is not a FrameLayout
      // throw ClassCastException.
      return new ActivitySetPwdBinding((FrameLayout) rootView, btnLogin, etPwd, etPwd2,
          imgTogglePwd, imgTogglePwd2, ivBack, tvSubtitle, tvTitle);
    }
    // For example, if img_togglePwd2 is absent, the four earlier lookups succeed, id is
    // R.id.img_togglePwd2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
