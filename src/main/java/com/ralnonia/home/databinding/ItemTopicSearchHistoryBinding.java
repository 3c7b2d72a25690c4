/*
 * Binds the item_topic_search_history layout, a LinearLayout holding an AppCompatImageView and a
 * text view, to typed final fields. The inflate overloads create the view tree and hand it to
 * bind, which requires both children before it builds an instance. If either child is absent, bind
 * throws a NullPointerException naming the first one it failed to find.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTopicSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final TextView tvContent;

  private ItemTopicSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply
    // while leaving the add to the explicit branch below.
    View root = inflater.inflate(R$layout.item_topic_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.iv_del;
      // iv_del is checked before tv_content, so when both are absent the reported name is iv_del.
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout whose root has another type fails this cast with
      // ClassCastException.
      return new ItemTopicSearchHistoryBinding((LinearLayout) rootView, ivDel, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
