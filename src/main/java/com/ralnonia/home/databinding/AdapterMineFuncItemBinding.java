/*
 * Binds an item layout with two images and a text view. inflate builds the view and hands it to
 * bind, which finds each child by id in a fixed order and throws on the first one missing.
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

import com.ralnonia.beautypark.R;

public final class AdapterMineFuncItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other three fields are children found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSignFlag;

  @NonNull
  public final TextView tvContents;

  private AdapterMineFuncItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSignFlag, @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSignFlag = ivSignFlag;
    this.tvContents = tvContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout params.
    // Adding the view happens below when requested.
    View root = inflater.inflate(R.layout.adapter_mine_func_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFuncItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Lookups run in this order, so when several views are missing, the error names the first of
      // iv_icon, iv_sign_flag and tv_contents.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign_flag;
      ImageView ivSignFlag = rootView.findViewById(id);
      if (ivSignFlag == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = rootView.findViewById(id);
      if (tvContents == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new AdapterMineFuncItemBinding((ConstraintLayout) rootView, ivIcon, ivSignFlag,
          tvContents);
    }
    // getResourceName supplies the full resource name of the missing id for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
