/*
 * Gives typed access to the forgot-password layout's FrameLayout root and its eight child views.
 * Both inflate methods produce a root and pass it to bind. bind looks up each child by id and
 * throws if any is absent, so a returned instance always holds every view.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.king.view.splitedittext.SplitEditText;
import com.ralnonia.beautypark.R;

public final class ActivityNewForgotPwdBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and returned through getRoot, which narrows the ViewBinding
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final SplitEditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatImageView imgClearPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout panelNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can create an instance, which guarantees every field below was found
   * and is non-null.
   */
  private ActivityNewForgotPwdBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull SplitEditText etCode, @NonNull EditText etPhone,
      @NonNull AppCompatImageView imgClearPhone, @NonNull ImageView ivBack,
      @NonNull LinearLayout panelNumber, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgClearPhone = imgClearPhone;
    this.ivBack = ivBack;
    this.panelNumber = panelNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityNewForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the layout's own root rather than the parent, which bind then casts.
    View root = inflater.inflate(R.layout.activity_new_forgot_pwd, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all eight views were found.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      SplitEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_clearPhone;
      AppCompatImageView imgClearPhone = rootView.findViewById(id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.panel_number;
      LinearLayout panelNumber = rootView.findViewById(id);
      if (panelNumber == null) {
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

      return new ActivityNewForgotPwdBinding((FrameLayout) rootView, btnLogin, etCode, etPhone,
          imgClearPhone, ivBack, panelNumber, tvSubtitle, tvTitle);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if et_phone is absent the message ends with a name of the form package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
