/*
 * Binds the invite-code entry dialog: a close MaterialButton, a submit Button, an EditText for the
 * code, a background image and a message TextView under a LinearLayout root. inflate creates the
 * view tree and passes it to bind, which resolves all five children once and exposes them as final
 * fields alongside the root.
 */
package com.ralnonia.home.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvMsg;

  private DialogInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull ImageView imgBg,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.imgBg = imgBg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when asked, so the binding's root is always the
   * inflated layout; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies the first absent view.
    // For example, if et_code is missing, btn_close and btn_submit resolve and the message names
    // et_code.
    int id;
    missingId: {
      id = R$id.btn_close;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R$id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R$id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R$id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R$id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // All five views exist at this point; the root must itself be a LinearLayout or the cast
      // throws.
      return new DialogInviteCodeBinding((LinearLayout) rootView, btnClose, btnSubmit, etCode,
          imgBg, tvMsg);
    }
    // Translated to a resource name so the NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
