/*
 * Binds the item_dynamic_discover_item layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. ItemDynamicDiscoverBinding.bind calls bind here on its included
 * ll_dynamicDiscover view. The inflate methods inflate the layout and end in bind, which finds
 * both children or throws.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemDynamicDiscoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root itself rather than by id
   * lookup.
   */
  @NonNull
  public final LinearLayout llDiscoveryContent;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvUserTypeTip;

  private ItemDynamicDiscoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscoveryContent, @NonNull RecyclerView rvRecommend,
      @NonNull TextView tvUserTypeTip) {
    this.rootView = rootView;
    this.llDiscoveryContent = llDiscoveryContent;
    this.rvRecommend = rvRecommend;
    this.tvUserTypeTip = tvUserTypeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_dynamic_discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDiscoverItemBinding bind(@NonNull View rootView) {
    // The root is used directly as the content container, so no lookup for it can fail. A root
    // that is not a LinearLayout throws ClassCastException here, before either child is checked.
    LinearLayout llDiscoveryContent = (LinearLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // rv_recommend is checked before tv_userTypeTip, so if both are missing the message names
      // rv_recommend.
      id = R$id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R$id.tv_userTypeTip;
      TextView tvUserTypeTip = rootView.findViewById(id);
      if (tvUserTypeTip == null) {
        break missingId;
      }

      return new ItemDynamicDiscoverItemBinding((LinearLayout) rootView, llDiscoveryContent,
          rvRecommend, tvUserTypeTip);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
