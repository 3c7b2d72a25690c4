/*
 * Gives typed access to the change-password screen's views: a LinearLayout root with three
 * password sections and a confirm TextView. Callers either inflate the layout, which hands the new
 * tree to bind, or call bind on a root they already have. bind looks each view up once and throws
 * as soon as one is absent. Each password section is a nested LayoutPasswordBinding, so its inner
 * views sit one level deeper, as in clPassword.etPassword.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The old, new and repeated password entries reuse one included layout, so each field holds that
   * layout's own binding rather than a raw View.
   */
  @NonNull
  public final LayoutPasswordBinding clOldPassword;

  @NonNull
  public final LayoutPasswordBinding clPassword;

  @NonNull
  public final LayoutPasswordBinding clPasswordAgain;

  @NonNull
  public final TextView tvConfirm;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPasswordBinding clOldPassword, @NonNull LayoutPasswordBinding clPassword,
      @NonNull LayoutPasswordBinding clPasswordAgain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clOldPassword = clOldPassword;
    this.clPassword = clPassword;
    this.clPasswordAgain = clPasswordAgain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_old_password;
      View clOldPassword = rootView.findViewById(id);
      if (clOldPassword == null) {
        break missingId;
      }
      // Binding the include also checks its inner views, so a missing et_password inside this
      // section throws from LayoutPasswordBinding.bind before cl_password is looked up.
      LayoutPasswordBinding binding_clOldPassword = LayoutPasswordBinding.bind(clOldPassword);

      id = R.id.cl_password;
      View clPassword = rootView.findViewById(id);
      if (clPassword == null) {
        break missingId;
      }
      LayoutPasswordBinding binding_clPassword = LayoutPasswordBinding.bind(clPassword);

      id = R.id.cl_password_again;
      View clPasswordAgain = rootView.findViewById(id);
      if (clPasswordAgain == null) {
        break missingId;
      }
      LayoutPasswordBinding binding_clPasswordAgain = LayoutPasswordBinding.bind(clPasswordAgain);

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, binding_clOldPassword,
          binding_clPassword, binding_clPasswordAgain, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
