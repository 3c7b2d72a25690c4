/*
 * Holds typed references into the main_item_user_detail_gift layout: a ConstraintLayout root with
 * an AppCompatImageView and a TextView inside it. Both inflate overloads end in bind. bind finds
 * the two children by id and builds the binding, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainItemUserDetailGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGiftPhoto;

  @NonNull
  public final TextView tvGiftCount;

  private MainItemUserDetailGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGiftPhoto, @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.imgGiftPhoto = imgGiftPhoto;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUserDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUserDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.main_item_user_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUserDetailGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById so the code after the block can report which lookup
    // broke out. A view that has the id but is not of the cast type raises ClassCastException
    // instead.
    missingId: {
      id = R$id.img_giftPhoto;
      AppCompatImageView imgGiftPhoto = (AppCompatImageView) rootView.findViewById(id);
      if (imgGiftPhoto == null) {
        break missingId;
      }

      id = R$id.tv_giftCount;
      TextView tvGiftCount = (TextView) rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      return new MainItemUserDetailGiftBinding((ConstraintLayout) rootView, imgGiftPhoto,
          tvGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
