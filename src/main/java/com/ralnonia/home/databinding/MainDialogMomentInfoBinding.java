/*
 * Gives typed access to eleven views of the moment info dialog, which has a LinearLayout root.
 * inflate inflates the layout detached, adds the root to the parent if asked, and passes it to
 * bind. bind finds each view by id in a set order and either builds the binding or throws for the
 * first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.ralnonia.beautypark.R;

public final class MainDialogMomentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  private MainDialogMomentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llPrompt, @NonNull TextView tvClose, @NonNull TextView tvMsg,
      @NonNull TextView tvSelect1, @NonNull TextView tvSelect2, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.llPrompt = llPrompt;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogMomentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogMomentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_dialog_moment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogMomentInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Any break jumps past the constructor straight to the throw, so all eleven lookups share one
    // failure path.
    missingId: {
      id = R.id.btn_close;
      // findViewById searches the root and its descendants, so the button may sit at any depth.
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_select_1;
      TextView tvSelect1 = rootView.findViewById(id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select_2;
      TextView tvSelect2 = rootView.findViewById(id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views are found; the cast needs the layout's root to be a
      // LinearLayout.
      return new MainDialogMomentInfoBinding((LinearLayout) rootView, btnClose, imgIcon, llPrompt,
          tvClose, tvMsg, tvSelect1, tvSelect2, tvTip1, tvTip2, tvTip3, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing tv_tip2
    // with tv_tip1 present gives a message with the name for R.id.tv_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
