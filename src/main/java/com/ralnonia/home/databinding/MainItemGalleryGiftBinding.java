/*
 * Holds typed references to the seven child views of the main_item_gallery_gift layout, whose root
 * is a LinearLayout. A binding is made either through one of the two inflate overloads, which
 * build the view tree, or through bind on a tree that already exists. Both routes end in bind.
 * bind looks up each view by id in a fixed order and builds the object only when all seven are
 * found. Every field is final and set once in the private constructor, so a binding always refers
 * to the tree it was built from.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.beautypark.R;

public final class MainItemGalleryGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * Private, so bind is the only place an instance is created, and only after every lookup has
   * succeeded.
   */
  private MainItemGalleryGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeableImageView imgGift,
      @NonNull LinearLayout llGift, @NonNull TextView tvGiftCount, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull GenderWidget widgetSex) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.llGift = llGift;
    this.tvGiftCount = tvGiftCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.widgetSex = widgetSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemGalleryGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemGalleryGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lets the inflater give the root
    // layout params suited to that parent, and the explicit addView below does any attaching.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.main_item_gallery_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemGalleryGiftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ShapeableImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tv_giftCount;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.widget_sex;
      GenderWidget widgetSex = rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // with ClassCastException rather than the missing-view error.
      return new MainItemGalleryGiftBinding((LinearLayout) rootView, imgAvatar, imgGift, llGift,
          tvGiftCount, tvTime, tvUserName, widgetSex);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form. For example, if tv_time is the first view absent, the message ends
    // in id/tv_time and tv_userName and widget_sex are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
