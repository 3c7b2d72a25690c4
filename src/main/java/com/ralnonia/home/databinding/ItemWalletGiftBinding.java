/*
 * Binds the item_wallet_gift layout, a ConstraintLayout root holding a ShapeableImageView, a
 * nested ConstraintLayout and four text views, to typed final fields. inflate builds the views and
 * passes the root to bind; bind finds the six views in order and either returns a full binding or
 * throws naming the first missing id.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

/**
 * Instances come only from bind, so every public field refers to a view found by findViewById on
 * the hierarchy returned by getRoot.
 */
public final class ItemWalletGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvTime;

  private ItemWalletGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvDiamond, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDiamond = tvDiamond;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the item root, not the parent; the
    // parent only supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.item_wallet_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletGiftBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // A missing view breaks out with id set to its own id; views after it are not looked up.
    missingId: {
      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = (ShapeableImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content must be a ConstraintLayout; any other type at that id makes the cast throw
      // ClassCastException instead of the NullPointerException below.
      ConstraintLayout llContent = (ConstraintLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = (TextView) rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = (TextView) rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWalletGiftBinding((ConstraintLayout) rootView, ivPhoto, llContent, tvContent,
          tvDiamond, tvIntegralNum, tvTime);
    }
    // The resource name, not the raw integer, goes into the message so a crash names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
