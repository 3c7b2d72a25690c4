/*
 * Inflates item_tab_with_badge and binds its ConstraintLayout root and two TextViews. It looks up
 * the same tv_bagde and tv_text ids that ItemTabMessagPageBinding checks first, but without
 * tv_text_s and zhan_wei. Both inflate overloads end in bind, which throws an error naming the
 * first missing id.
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

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTabWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBagde;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind calls it only after both text views are found.
   */
  private ItemTabWithBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBagde,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvBagde = tvBagde;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the row root; attaching happens on the next step
    // only when attachToParent is true.
    View root = inflater.inflate(R$layout.item_tab_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabWithBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If tv_bagde is missing, the break happens at once with id set to R$id.tv_bagde and tv_text
    // is never searched; only when tv_bagde is present can the error name tv_text.
    missingId: {
      id = R$id.tv_bagde;
      TextView tvBagde = (TextView) rootView.findViewById(id);
      if (tvBagde == null) {
        break missingId;
      }

      id = R$id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTabWithBadgeBinding((ConstraintLayout) rootView, tvBagde, tvText);
    }
    // getResourceName gives the full name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
