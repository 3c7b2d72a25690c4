/*
 * Gives typed access to the login-check layout: a ConstraintLayout root plus twenty-one child
 * views of mixed types, namely Buttons, EditTexts, a SplitEditText, image views, LinearLayouts and
 * text views. Callers either inflate the layout or bind a root they already have. Either way, bind
 * resolves every child by id in a fixed order and throws on the first one it cannot find. The
 * fields are public and final, so callers read them directly after construction and cannot
 * reassign them.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.view.splitedittext.SplitEditText;
import com.ralnonia.beautypark.R;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;

public final class ActivityNewLoginCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegLogin;

  @NonNull
  public final SplitEditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgClearPhone;

  @NonNull
  public final AppCompatImageView imgTogglePwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout panel4;

  @NonNull
  public final LinearLayout panelNumber;

  @NonNull
  public final LinearLayout panelPrivate;

  @NonNull
  public final LinearLayout panelPwd;

  @NonNull
  public final QMUISpanTouchFixTextView tvAgreement;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and all twenty-one children in the same order bind finds them; private so that
   * only bind can supply them.
   */
  private ActivityNewLoginCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull Button btnRegLogin, @NonNull SplitEditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView imageView4,
      @NonNull ImageView imgCheck, @NonNull AppCompatImageView imgClearPhone,
      @NonNull AppCompatImageView imgTogglePwd, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout panel4, @NonNull LinearLayout panelNumber,
      @NonNull LinearLayout panelPrivate, @NonNull LinearLayout panelPwd,
      @NonNull QMUISpanTouchFixTextView tvAgreement, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegLogin = btnRegLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imageView4 = imageView4;
    this.imgCheck = imgCheck;
    this.imgClearPhone = imgClearPhone;
    this.imgTogglePwd = imgTogglePwd;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.panel4 = panel4;
    this.panelNumber = panelNumber;
    this.panelPrivate = panelPrivate;
    this.panelPwd = panelPwd;
    this.tvAgreement = tvAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOtherLogin = tvOtherLogin;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is returned detached and without container layout
   * parameters.
   */
  @NonNull
  public static ActivityNewLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, which bind
    // can cast; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_login_check, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the field declaration order, so reordering them only changes which missing id
   * gets reported first, not whether binding fails.
   */
  @NonNull
  public static ActivityNewLoginCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every null check into a jump to the shared throw after it, keeping
    // one error path for all twenty-one lookups.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type at assignment, so a view with the right id but an unrelated class throws
      // ClassCastException instead of reaching the null check.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reg_login;
      Button btnRegLogin = rootView.findViewById(id);
      if (btnRegLogin == null) {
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

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      // Ids such as imageView4, linearLayout2 and linearLayout3 are required exactly like the
      // others; removing any of them from the layout makes bind throw.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_clearPhone;
      AppCompatImageView imgClearPhone = rootView.findViewById(id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.img_togglePwd;
      AppCompatImageView imgTogglePwd = rootView.findViewById(id);
      if (imgTogglePwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.panel4;
      LinearLayout panel4 = rootView.findViewById(id);
      if (panel4 == null) {
        break missingId;
      }

      id = R.id.panel_number;
      LinearLayout panelNumber = rootView.findViewById(id);
      if (panelNumber == null) {
        break missingId;
      }

      id = R.id.panel_private;
      LinearLayout panelPrivate = rootView.findViewById(id);
      if (panelPrivate == null) {
        break missingId;
      }

      id = R.id.panel_pwd;
      LinearLayout panelPwd = rootView.findViewById(id);
      if (panelPwd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      QMUISpanTouchFixTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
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

      // Reached only when all twenty-one lookups returned non-null; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new ActivityNewLoginCheckBinding((ConstraintLayout) rootView, btnLogin, btnRegLogin,
          etCode, etPhone, etPwd, imageView4, imgCheck, imgClearPhone, imgTogglePwd, ivBack,
          linearLayout2, linearLayout3, panel4, panelNumber, panelPrivate, panelPwd, tvAgreement,
          tvForgetPwd, tvOtherLogin, tvSubtitle, tvTitle);
    }
    // Worked case: if the first sixteen lookups succeed and tv_agreement is null, id is
    // R.id.tv_agreement here and the message ends with its resource name, such as
    // package:id/tv_agreement; the four views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
