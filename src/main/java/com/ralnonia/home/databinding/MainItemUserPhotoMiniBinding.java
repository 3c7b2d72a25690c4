/*
 * Maps the main_item_user_photo_mini layout onto ten typed child fields under a ConstraintLayout
 * root: three nested ConstraintLayouts, a ShapeableImageView, four ImageViews and two TextViews.
 * inflate builds the tree and forwards its root to bind, while bind alone serves trees inflated
 * elsewhere. bind checks the children one at a time in a fixed order. It either returns a binding
 * that holds every one of them or throws, so a returned instance never has a null field.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainItemUserPhotoMiniBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot. The public fields point at views inside its tree,
   * found during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAuditStatus;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clWhRatio;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgPhotoTypeAfterRead;

  @NonNull
  public final ImageView imgPhotoTypeIcon;

  @NonNull
  public final ImageView imgRealPersonFlag;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvExtra;

  private MainItemUserPhotoMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuditStatus, @NonNull ConstraintLayout clMask,
      @NonNull ConstraintLayout clWhRatio, @NonNull ShapeableImageView imgPhoto,
      @NonNull ImageView imgPhotoTypeAfterRead, @NonNull ImageView imgPhotoTypeIcon,
      @NonNull ImageView imgRealPersonFlag, @NonNull ImageView ivChoose,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvExtra) {
    this.rootView = rootView;
    this.clAuditStatus = clAuditStatus;
    this.clMask = clMask;
    this.clWhRatio = clWhRatio;
    this.imgPhoto = imgPhoto;
    this.imgPhotoTypeAfterRead = imgPhotoTypeAfterRead;
    this.imgPhotoTypeIcon = imgPhotoTypeIcon;
    this.imgRealPersonFlag = imgRealPersonFlag;
    this.ivChoose = ivChoose;
    this.tvAuditStatus = tvAuditStatus;
    this.tvExtra = tvExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUserPhotoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUserPhotoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the new root rather than the parent, then added by hand
    // only when attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R$layout.main_item_user_photo_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUserPhotoMiniBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns ten nullable lookups into one exit path: any null breaks out with id
    // still set to the id of the failed lookup.
    missingId: {
      id = R$id.cl_auditStatus;
      ConstraintLayout clAuditStatus = (ConstraintLayout) rootView.findViewById(id);
      if (clAuditStatus == null) {
        break missingId;
      }

      id = R$id.cl_mask;
      ConstraintLayout clMask = (ConstraintLayout) rootView.findViewById(id);
      if (clMask == null) {
        break missingId;
      }

      id = R$id.cl_whRatio;
      ConstraintLayout clWhRatio = (ConstraintLayout) rootView.findViewById(id);
      if (clWhRatio == null) {
        break missingId;
      }

      // MainItemTopicHotBinding uses this id too, with the same ShapeableImageView cast. Each
      // lookup searches only this root's tree, so the two layouts do not clash.
      id = R$id.img_photo;
      ShapeableImageView imgPhoto = (ShapeableImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R$id.img_photoTypeAfterRead;
      ImageView imgPhotoTypeAfterRead = (ImageView) rootView.findViewById(id);
      if (imgPhotoTypeAfterRead == null) {
        break missingId;
      }

      id = R$id.img_photoTypeIcon;
      ImageView imgPhotoTypeIcon = (ImageView) rootView.findViewById(id);
      if (imgPhotoTypeIcon == null) {
        break missingId;
      }

      id = R$id.img_realPersonFlag;
      ImageView imgRealPersonFlag = (ImageView) rootView.findViewById(id);
      if (imgRealPersonFlag == null) {
        break missingId;
      }

      // Lookups after a failure never run. For example, if iv_choose is missing, tv_auditStatus
      // and tv_extra are not searched, and the error names iv_choose even if they are absent too.
      id = R$id.iv_choose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R$id.tv_auditStatus;
      TextView tvAuditStatus = (TextView) rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R$id.tv_extra;
      TextView tvExtra = (TextView) rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, since several arguments
      // share a type and a swap would still compile.
      return new MainItemUserPhotoMiniBinding((ConstraintLayout) rootView, clAuditStatus, clMask,
          clWhRatio, imgPhoto, imgPhotoTypeAfterRead, imgPhotoTypeIcon, imgRealPersonFlag, ivChoose,
          tvAuditStatus, tvExtra);
    }
    // Only reached by a break. id then holds the resource id of the first missing view, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
