/*
 * Holds typed references to the four child views of the nickname layout: a text field, an image, a
 * text label and a button, plus its LinearLayout root. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each child by id, fails at once if any is absent, and
 * otherwise returns the binding so callers can use the public fields instead of repeated
 * findViewById calls.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class FragImproveItemNicknameBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final AppCompatButton tvNextStep;

  private FragImproveItemNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView imgClear, @NonNull TextView tvLen, @NonNull AppCompatButton tvNextStep) {
    this.rootView = rootView;
    this.etText = etText;
    this.imgClear = imgClear;
    this.tvLen = tvLen;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImproveItemNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImproveItemNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.frag_improve_item_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImproveItemNicknameBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labelled
    // block it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tv_len;
      TextView tvLen = rootView.findViewById(id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tv_nextStep;
      AppCompatButton tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new FragImproveItemNicknameBinding((LinearLayout) rootView, etText, imgClear, tvLen,
          tvNextStep);
    }
    // Example: if img_clear is absent, id still holds R.id.img_clear, getResourceName turns it
    // into its full package:id/img_clear form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
