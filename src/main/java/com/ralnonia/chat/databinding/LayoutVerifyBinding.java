/*
 * Gives typed access to the verification section layout, a ConstraintLayout with a code entry
 * field and a MaterialButton, which FragmentChangePhoneBindingImpl binds from slot 3. inflate
 * creates the tree under an optional parent and calls bind. bind looks up et_verify, then
 * tv_get_verify, and throws NullPointerException with the resource name of the first one absent.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.beautypark.R;

public final class LayoutVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final MaterialButton tvGetVerify;

  private LayoutVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etVerify,
      @NonNull MaterialButton tvGetVerify) {
    this.rootView = rootView;
    this.etVerify = etVerify;
    this.tvGetVerify = tvGetVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attaches nothing. addView does that only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_verify;
      EditText etVerify = (EditText) rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      MaterialButton tvGetVerify = (MaterialButton) rootView.findViewById(id);
      if (tvGetVerify == null) {
        break missingId;
      }

      // Both views were found, so only the root's cast to ConstraintLayout can still fail here.
      return new LayoutVerifyBinding((ConstraintLayout) rootView, etVerify, tvGetVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
