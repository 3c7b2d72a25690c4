/*
 * Gives typed access to the account-entry layout, a ConstraintLayout holding one EditText, either
 * standalone or as the section that FragmentChangePhoneBindingImpl binds from slot 1. inflate
 * creates the tree and passes it to bind. bind looks up et_account once and, if it is absent,
 * throws NullPointerException naming that id.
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

import com.ralnonia.beautypark.R;

public final class LayoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccount;

  private LayoutAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAccount) {
    this.rootView = rootView;
    this.etAccount = etAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // Attaching happens only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails.
      return new LayoutAccountBinding((ConstraintLayout) rootView, etAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
