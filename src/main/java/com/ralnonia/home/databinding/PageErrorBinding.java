/*
 * Binds a ConstraintLayout-rooted layout with a guideline, an icon image and a message text view,
 * in the same shape as PageEmptyBinding but inflating page_error. bind looks up guideline,
 * img_icon and tv_msg in order, and builds the binding only when all three exist; otherwise it
 * throws an exception that names the first id not found.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

/**
 * Shares its field set with PageEmptyBinding, but each class inflates its own layout, so the two
 * are not interchangeable.
 */
public final class PageErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind even though a Guideline only positions other views in a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvMsg;

  private PageErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgIcon, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgIcon = imgIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; attaching, when asked for, is done
    // just below.
    View root = inflater.inflate(R$layout.page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null ends the block; if img_icon is absent, id holds img_icon's id and tv_msg is
    // never looked up.
    missingId: {
      id = R$id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R$id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R$id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces here as
      // ClassCastException.
      return new PageErrorBinding((ConstraintLayout) rootView, guideline, imgIcon, tvMsg);
    }
    // Reached only through a break; id names the lookup that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
