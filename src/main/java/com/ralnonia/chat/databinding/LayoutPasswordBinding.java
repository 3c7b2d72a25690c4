/*
 * Gives typed access to the password section layout: a ConstraintLayout with an entry field, a
 * forget button and a hint text. FragmentChangePasswordBinding holds three of these and
 * FragmentChangePhoneBindingImpl one. bind checks et_password, tv_forget_password and
 * tv_password_hint in that order and stops at the first absent one, so the exception names only
 * the earliest missing view. inflate only creates the tree and delegates to bind.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.beautypark.R;

public final class LayoutPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  /**
   * bind casts the found view to MaterialButton, so a plain TextView at this id fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton tvForgetPassword;

  @NonNull
  public final TextView tvPasswordHint;

  private LayoutPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPassword,
      @NonNull MaterialButton tvForgetPassword, @NonNull TextView tvPasswordHint) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      MaterialButton tvForgetPassword = (MaterialButton) rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = (TextView) rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so the ConstraintLayout cast on the root is
      // the last check that can fail.
      return new LayoutPasswordBinding((ConstraintLayout) rootView, etPassword, tvForgetPassword,
          tvPasswordHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
