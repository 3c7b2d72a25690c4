/*
 * Binds the item_dynamic_pop_window layout to typed fields. The ConstraintLayout root is exposed
 * both through getRoot and as cvRoot, alongside a LinearLayout found by the id list. Both inflate
 * methods go through bind, which throws if list is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemDynamicPopWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final LinearLayout list;

  private ItemDynamicPopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvRoot, @NonNull LinearLayout list) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_dynamic_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPopWindowBinding bind(@NonNull View rootView) {
    // Taken from the root, so this cast is its only check. It fails with ClassCastException for
    // any other root type.
    ConstraintLayout cvRoot = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so any exception thrown below names list.
      id = R$id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new ItemDynamicPopWindowBinding((ConstraintLayout) rootView, cvRoot, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
