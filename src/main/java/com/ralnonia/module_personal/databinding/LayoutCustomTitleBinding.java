/*
 * Binds the layout_custom_title bar: a back image, a status view, a title label and a divider line
 * under a LinearLayoutCompat root. The binding serves both on its own and nested, as when
 * ActivityDressCenterBinding.bind binds its title_layout view. In the nested case, a missing child
 * here surfaces as a failure of that outer bind.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class LayoutCustomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * statusView and vTitleLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  private LayoutCustomTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBack, @NonNull View statusView, @NonNull TextView tvTitle,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R$layout.layout_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTitleBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order img_back, status_view, tv_title, v_title_line. When bind
    // runs nested, rootView is the included view, so these lookups search only its subtree.
    missingId: {
      id = R$id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R$id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.v_title_line;
      View vTitleLine = rootView.findViewById(id);
      if (vTitleLine == null) {
        break missingId;
      }

      // The root, or the included view in the nested case, must be a LinearLayoutCompat for this
      // cast to succeed.
      return new LayoutCustomTitleBinding((LinearLayoutCompat) rootView, imgBack, statusView,
          tvTitle, vTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
