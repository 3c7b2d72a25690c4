/*
 * Binds the dialog_user_sign_in layout, giving typed access to its frame container, close button,
 * day-count image, receive button and RecyclerView. inflate loads the layout detached, optionally
 * adds it to a parent, and calls bind. bind checks all five views in turn and either builds the
 * immutable binding or throws naming the first id it could not find.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class DialogUserSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView ivSignDayNum;

  @NonNull
  public final TextView receiveBtn;

  /**
   * The RecyclerView is exposed as it is; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogUserSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrame, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView ivSignDayNum, @NonNull TextView receiveBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clFrame = clFrame;
    this.closeBtn = closeBtn;
    this.ivSignDayNum = ivSignDayNum;
    this.receiveBtn = receiveBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses a non-null parent to build the root's layout
    // params. The addView below attaches the root only on request, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R$layout.dialog_user_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSignInBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order cl_frame, closeBtn, iv_sign_day_num, receiveBtn,
    // recyclerView. Reaching the return means all five were found.
    missingId: {
      id = R$id.cl_frame;
      ConstraintLayout clFrame = rootView.findViewById(id);
      if (clFrame == null) {
        break missingId;
      }

      id = R$id.closeBtn;
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R$id.iv_sign_day_num;
      AppCompatImageView ivSignDayNum = rootView.findViewById(id);
      if (ivSignDayNum == null) {
        break missingId;
      }

      id = R$id.receiveBtn;
      TextView receiveBtn = rootView.findViewById(id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogUserSignInBinding((ConstraintLayout) rootView, clFrame, closeBtn,
          ivSignDayNum, receiveBtn, recyclerView);
    }
    // For example, if only recyclerView is missing, every earlier check passes and id still holds
    // R$id.recyclerView. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
