/*
 * Gives typed access to three children of the frg_make_friend layout: the save Button, the content
 * EditText and the input-length TextView. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up each child once and throws if any is absent. A view that is already
 * inflated can go to bind directly.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FrgMakeFriendBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout. getRoot hands it to whatever
   * displays the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvInputLen;

  private FrgMakeFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etContent, @NonNull TextView tvInputLen) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.tvInputLen = tvInputLen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMakeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMakeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R$layout.frg_make_friend, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMakeFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, id holds R$id.et_content when only that view is absent.
    missingId: {
      id = R$id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R$id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R$id.tv_input_len;
      TextView tvInputLen = (TextView) rootView.findViewById(id);
      if (tvInputLen == null) {
        break missingId;
      }

      return new FrgMakeFriendBinding((LinearLayout) rootView, btnSave, etContent, tvInputLen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
