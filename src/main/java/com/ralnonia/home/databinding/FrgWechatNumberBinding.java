/*
 * Gives typed access to the save Button and the etWechat EditText of the frg_wechat_number layout.
 * inflate builds the tree, and bind resolves both children, throwing if either is missing.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FrgWechatNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etWechat;

  private FrgWechatNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etWechat) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etWechat = etWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWechatNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWechatNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. When a parent is given, it only
    // supplies layout params until addView below.
    View root = inflater.inflate(R$layout.frg_wechat_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWechatNumberBinding bind(@NonNull View rootView) {
    int id;
    // btn_save is checked before et_wechat, so if both are missing the message names btn_save.
    missingId: {
      id = R$id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R$id.et_wechat;
      EditText etWechat = (EditText) rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, which is why every field of the binding can be
      // declared @NonNull.
      return new FrgWechatNumberBinding((LinearLayout) rootView, btnSave, etWechat);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
