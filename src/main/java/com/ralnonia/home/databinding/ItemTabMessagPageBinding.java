/*
 * Inflates item_tab_messag_page and binds its ConstraintLayout root, three TextViews and a
 * ConstraintLayout Placeholder. Both inflate overloads end in bind, which looks the four children
 * up in a fixed order and stops at the first missing one. The error names that view, so a
 * successful binding always has every field set.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTabMessagPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBagde;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextS;

  @NonNull
  public final Placeholder zhanWei;

  /**
   * Private; only bind constructs this, once all four lookups have returned non-null views.
   */
  private ItemTabMessagPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBagde,
      @NonNull TextView tvText, @NonNull TextView tvTextS, @NonNull Placeholder zhanWei) {
    this.rootView = rootView;
    this.tvBagde = tvBagde;
    this.tvText = tvText;
    this.tvTextS = tvTextS;
    this.zhanWei = zhanWei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMessagPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMessagPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root, which bind needs; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R$layout.item_tab_messag_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMessagPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The order matters for the error. For example, if tv_bagde and tv_text are found but
    // tv_text_s is missing, the break leaves id at R$id.tv_text_s, the message names that entry,
    // and zhan_wei is never searched.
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

      id = R$id.tv_text_s;
      TextView tvTextS = (TextView) rootView.findViewById(id);
      if (tvTextS == null) {
        break missingId;
      }

      id = R$id.zhan_wei;
      // The zhan_wei view must be a Placeholder; another class with that id throws
      // ClassCastException instead of the missing-view error.
      Placeholder zhanWei = (Placeholder) rootView.findViewById(id);
      if (zhanWei == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all four children are found.
      return new ItemTabMessagPageBinding((ConstraintLayout) rootView, tvBagde, tvText, tvTextS,
          zhanWei);
    }
    // id is the first id that returned null, turned by getResourceName into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
