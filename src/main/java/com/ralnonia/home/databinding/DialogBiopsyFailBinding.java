/*
 * Binds dialog_biopsy_fail, a LinearLayout with two ImageViews, iv_choose and iv_close, and a
 * message TextView, tv_msg. inflate creates the tree and passes it to bind, which resolves the
 * three children by ID and throws a NullPointerException naming the first one missing.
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

import com.ralnonia.beautypark.R;

public final class DialogBiopsyFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsg;

  /**
   * Reached only from bind after all three lookups returned non-null, so these fields never hold
   * null.
   */
  private DialogBiopsyFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivClose, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiopsyFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to apply to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiopsyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_biopsy_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiopsyFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // findViewById searches rootView and all its descendants, so the three views may sit at any
    // depth under the LinearLayout.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogBiopsyFailBinding((LinearLayout) rootView, ivChoose, ivClose, tvMsg);
    }
    // Resources.getResourceName turns the int ID into a package:type/entry name for the message,
    // e.g. one ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
