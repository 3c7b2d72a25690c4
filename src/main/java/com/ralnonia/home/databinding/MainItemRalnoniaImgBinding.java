/*
 * Wraps one inflated item layout whose root is a ConstraintLayout, and exposes its image, text,
 * container and root views as typed final fields. Both inflate overloads end in bind, which
 * resolves every view before the private constructor runs, so a binding object exists only when
 * all lookups succeeded. The llItemView field and getRoot hand out the same root object, so
 * changes made through either one affect both.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

/**
 * Holds the views of the main_item_ralnonia_img layout, whose root is a ConstraintLayout. Every
 * field is looked up once in bind and is never null afterwards.
 */
public final class MainItemRalnoniaImgBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is how the ViewBinding interface exposes the
   * layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llItemView;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final AppCompatCheckedTextView tvPraise;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MainItemRalnoniaImgBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeableImageView imgPhoto,
      @NonNull ImageView imgPlay, @NonNull ConstraintLayout llItemView,
      @NonNull QMUISpanTouchFixTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPicNum, @NonNull AppCompatCheckedTextView tvPraise) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.imgAvatar = imgAvatar;
    this.imgPhoto = imgPhoto;
    this.imgPlay = imgPlay;
    this.llItemView = llItemView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPicNum = tvPicNum;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRalnoniaImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRalnoniaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout params that suit
    // that parent without adding the view. The add, when asked for, happens separately below, so
    // bind always receives the layout's own root and not the parent that inflate would return if
    // it attached.
    View root = inflater.inflate(R$layout.main_item_ralnonia_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRalnoniaImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null ends the chain, so only the first missing id
    // is reported. For example, if fl_bottom is found but img_avatar is absent, id still holds
    // img_avatar's id when the break lands below, and the lookups after it never run.
    missingId: {
      id = R$id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R$id.img_avatar;
      ShapeableImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R$id.img_photo;
      ShapeableImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R$id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of another type fails with ClassCastException and
      // not with the missing-view exception.
      ConstraintLayout llItemView = (ConstraintLayout) rootView;

      id = R$id.tv_content;
      QMUISpanTouchFixTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_pic_num;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R$id.tv_praise;
      AppCompatCheckedTextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      return new MainItemRalnoniaImgBinding((ConstraintLayout) rootView, flBottom, imgAvatar,
          imgPhoto, imgPlay, llItemView, tvContent, tvName, tvPicNum, tvPraise);
    }
    // Reached only through a break, with id holding the id that was not found; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
