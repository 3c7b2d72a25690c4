/*
 * Gives typed access to the login layout's SrcLoopScrollFrameLayout root and three child views: a
 * Button, an ImageView and a QMUISpanTouchFixTextView. Every instance is created through bind,
 * which requires all three ids to be present under the root.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.core.views.SrcLoopScrollFrameLayout;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final SrcLoopScrollFrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final QMUISpanTouchFixTextView tvAgreement;

  private ActivityNewLoginBinding(@NonNull SrcLoopScrollFrameLayout rootView,
      @NonNull Button btnLogin, @NonNull ImageView imgCheck,
      @NonNull QMUISpanTouchFixTextView tvAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgCheck = imgCheck;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public SrcLoopScrollFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_login, img_check, tv_agreement, and the first one that returns
    // null ends the block with id set to that view's id.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      QMUISpanTouchFixTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root is cast to SrcLoopScrollFrameLayout, so binding a view of any other type throws
      // ClassCastException even when all three children are found.
      return new ActivityNewLoginBinding((SrcLoopScrollFrameLayout) rootView, btnLogin, imgCheck,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
