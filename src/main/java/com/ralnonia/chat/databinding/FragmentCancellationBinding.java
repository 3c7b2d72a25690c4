/*
 * Gives typed access to the cancellation layout: a ConstraintLayout root, two nested
 * ConstraintLayouts, two EditText fields, a plain View, a TextView and a MaterialButton. The
 * layout is either inflated here or supplied as an existing root. bind checks all seven children
 * by id before building the instance.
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

public final class FragmentCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerify;

  /**
   * Declared as plain View, so any view class carrying the line2 id satisfies bind.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The layout must supply a MaterialButton or a subclass under tv_get_verify, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvGetVerify;

  private FragmentCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clVerify,
      @NonNull EditText etAccount, @NonNull EditText etVerify, @NonNull View line2,
      @NonNull TextView tvConfirm, @NonNull MaterialButton tvGetVerify) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clVerify = clVerify;
    this.etAccount = etAccount;
    this.etVerify = etVerify;
    this.line2 = line2;
    this.tvConfirm = tvConfirm;
    this.tvGetVerify = tvGetVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in field order; the first null breaks here so the throw reports that id.
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout clVerify = rootView.findViewById(id);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      MaterialButton tvGetVerify = rootView.findViewById(id);
      if (tvGetVerify == null) {
        break missingId;
      }

      return new FragmentCancellationBinding((ConstraintLayout) rootView, clAccount, clVerify,
          etAccount, etVerify, line2, tvConfirm, tvGetVerify);
    }
    // If only et_verify is absent, cl_account and cl_verify are found, id becomes R.id.et_verify
    // and getResourceName turns it into a name such as package:id/et_verify for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
