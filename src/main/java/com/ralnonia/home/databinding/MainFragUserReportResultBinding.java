/*
 * Wraps the report result layout, whose LinearLayout root contains a close button. inflate
 * optionally adds the root to a parent, then calls bind, which requires btn_close to be present
 * and throws with its resource name otherwise. The button reference is found once here and then
 * read directly from the field.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainFragUserReportResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  private MainFragUserReportResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragUserReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragUserReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. The parent still supplies layout params, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R$layout.main_frag_user_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragUserReportResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the break can only report btn_close.
      id = R$id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type in the layout fails with a
      // ClassCastException.
      return new MainFragUserReportResultBinding((LinearLayout) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
