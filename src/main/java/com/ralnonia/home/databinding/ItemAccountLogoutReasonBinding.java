/*
 * Gives typed access to one item_account_logout_reason row: an ImageView flag and a name TextView
 * under a ConstraintLayout root. inflate builds the row, and bind resolves both views, throwing if
 * either is absent.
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

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemAccountLogoutReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private ItemAccountLogoutReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLogoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLogoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root. When a parent is given, the root
    // still gets layout params from it.
    View root = inflater.inflate(R$layout.item_account_logout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLogoutReasonBinding bind(@NonNull View rootView) {
    int id;
    // iv_flag is looked up before tv_name. The first null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R$id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemAccountLogoutReasonBinding((ConstraintLayout) rootView, ivFlag, tvName);
    }
    // Builds the exception text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
