/*
 * Binds the item_rank layout, whose LinearLayout root contains a nested item held as an
 * ItemRankListBinding and an ImageView found by vg_topCrown. bind resolves ll_view as a plain
 * View, hands it to ItemRankListBinding.bind to build the nested binding, then checks the crown
 * image. Any absent id ends in a NullPointerException naming it.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a view; its root is the view found by ll_view.
   */
  @NonNull
  public final ItemRankListBinding llView;

  @NonNull
  public final ImageView vgTopCrown;

  private ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ItemRankListBinding llView,
      @NonNull ImageView vgTopCrown) {
    this.rootView = rootView;
    this.llView = llView;
    this.vgTopCrown = vgTopCrown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R$id.ll_view;
      View llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }
      // The nested binding is built before vg_topCrown is looked up, so anything it throws
      // surfaces first.
      ItemRankListBinding binding_llView = ItemRankListBinding.bind(llView);

      id = R$id.vg_topCrown;
      ImageView vgTopCrown = rootView.findViewById(id);
      if (vgTopCrown == null) {
        break missingId;
      }

      // The cast assumes the item_rank root is a LinearLayout.
      return new ItemRankBinding((LinearLayout) rootView, binding_llView, vgTopCrown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
