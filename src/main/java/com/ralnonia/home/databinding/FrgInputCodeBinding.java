/*
 * Wraps the frg_input_code layout, whose root is a LinearLayout, and exposes its save TextView and
 * invite-code EditText. Both inflate overloads end in bind, which looks up each required view by
 * id and builds the binding only when both are found. If either view is missing, bind names the
 * missing id in the exception it throws, so no partially filled binding is ever returned.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

/**
 * View binding for frg_input_code; bind throws instead of returning a partial binding.
 */
public final class FrgInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etInviteCode;

  private FrgInputCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull EditText etInviteCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInviteCode = etInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then adds the
    // view manually; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frg_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgInputCodeBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        // Leaving the labelled block skips the constructor and falls through to the throw with id
        // still equal to R.id.btn_save.
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FrgInputCodeBinding((LinearLayout) rootView, btnSave, etInviteCode);
    }
    // getResourceName turns the int id into its resource name, so the exception message identifies
    // the view, e.g. the name for et_invite_code when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
