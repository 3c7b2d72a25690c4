/*
 * Binds a ConstraintLayout-rooted layout that holds a button, two image views and a text view.
 * Both inflate overloads pass the new view tree to bind. bind finds btn_ok, iv_camera, iv_close
 * and tv_tip in that order, then builds the binding, or throws an exception that names the first
 * id not found.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

/**
 * All view fields are final and are set only by the private constructor, after every lookup has
 * succeeded.
 */
public final class MineDialogRealPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTip;

  private MineDialogRealPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogRealPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogRealPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching is
    // handled separately below.
    View root = inflater.inflate(R$layout.mine_dialog_real_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogRealPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A layout that lacks both iv_camera and tv_tip reports only iv_camera, because the first null
    // ends the block.
    missingId: {
      id = R$id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R$id.iv_camera;
      AppCompatImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R$id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes last, so missing views are reported before a root that is not a
      // ConstraintLayout.
      return new MineDialogRealPhotoBinding((ConstraintLayout) rootView, btnOk, ivCamera, ivClose,
          tvTip);
    }
    // id holds the id of the failed lookup and is resolved to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
