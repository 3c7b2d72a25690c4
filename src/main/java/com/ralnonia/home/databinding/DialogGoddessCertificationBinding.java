/*
 * Binds dialog_goddess_certification, a LinearLayout with a title, an ImageFilterView, a cancel
 * MaterialButton and a second action held as a plain TextView. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves the four children by ID in a fixed order and
 * creates the immutable holder only when every one exists.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.beautypark.R;

public final class DialogGoddessCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so a plain Button under btn_cancel in the layout throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Declared as TextView although it is named like a button. The field type must be the layout's
   * view class or a supertype of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnGoGoddess;

  @NonNull
  public final ImageFilterView ivInfo;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogGoddessCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView btnGoGoddess,
      @NonNull ImageFilterView ivInfo, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoGoddess = btnGoGoddess;
    this.ivInfo = ivInfo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goddess_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoddessCertificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labelled block lets every null check share the one throw path below. The only other exit
    // is the return at its end, so leaving the block means a lookup failed.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_go_goddess;
      TextView btnGoGoddess = rootView.findViewById(id);
      if (btnGoGoddess == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageFilterView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogGoddessCertificationBinding((LinearLayout) rootView, btnCancel,
          btnGoGoddess, ivInfo, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
