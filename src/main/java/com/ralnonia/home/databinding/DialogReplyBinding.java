/*
 * Binds the reply input layout, a ConstraintLayout root that holds a text EditText and a send
 * MaterialButton. inflate hands the new tree to bind. bind resolves both children once and, if
 * either is absent, fails with that view's resource name.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final MaterialButton imgSend;

  private DialogReplyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etText,
      @NonNull MaterialButton imgSend) {
    this.rootView = rootView;
    this.etText = etText;
    this.imgSend = imgSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only on request, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyBinding bind(@NonNull View rootView) {
    // Set before each lookup; if et_text is missing, the block ends at once and img_send is never
    // searched.
    int id;
    missingId: {
      id = R$id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R$id.img_send;
      MaterialButton imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout for the cast to succeed.
      return new DialogReplyBinding((ConstraintLayout) rootView, etText, imgSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
