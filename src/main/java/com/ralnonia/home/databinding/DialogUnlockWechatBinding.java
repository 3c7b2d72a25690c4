/*
 * Binds the dialog_unlock_wechat layout, a LinearLayout holding an image and three text views, to
 * typed fields. The three-argument inflate creates the view tree and passes it to bind, which
 * finds all four children by id. It returns a binding only when each of them is present.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogUnlockWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUnlockByPay;

  @NonNull
  public final TextView tvUnlockByVip;

  private DialogUnlockWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvMsg, @NonNull TextView tvUnlockByPay, @NonNull TextView tvUnlockByVip) {
    this.rootView = rootView;
    this.img = img;
    this.tvMsg = tvMsg;
    this.tvUnlockByPay = tvUnlockByPay;
    this.tvUnlockByVip = tvUnlockByVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. attachToParent then adds the root to the parent, and a null parent
    // with true would throw there.
    View root = inflater.inflate(R$layout.dialog_unlock_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockWechatBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first null jumps past the return. For example, a missing
    // tv_unlockByPay skips the tv_unlockByVip lookup and is the id reported.
    missingId: {
      id = R$id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R$id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R$id.tv_unlockByPay;
      TextView tvUnlockByPay = rootView.findViewById(id);
      if (tvUnlockByPay == null) {
        break missingId;
      }

      id = R$id.tv_unlockByVip;
      TextView tvUnlockByVip = rootView.findViewById(id);
      if (tvUnlockByVip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be of that type.
      return new DialogUnlockWechatBinding((LinearLayout) rootView, img, tvMsg, tvUnlockByPay,
          tvUnlockByVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
