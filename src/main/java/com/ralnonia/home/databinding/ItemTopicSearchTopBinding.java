/*
 * Binds the item_topic_search_top layout, a ConstraintLayout root with five required children: a
 * shapeable image view, an image view and three text views. The inflate overloads produce the view
 * tree and delegate to bind, which resolves each child by id. bind returns an instance only when
 * all five resolve, and otherwise throws an exception naming the first missing id. The final
 * fields then stay tied to that one view tree.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTopicSearchTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivJh;

  @NonNull
  public final TextView tvCount;

  /**
   * tvCount2 is a separate view from tvCount, found by its own id tv_count2, and both are required
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvName;

  private ItemTopicSearchTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivJh, @NonNull TextView tvCount,
      @NonNull TextView tvCount2, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivJh = ivJh;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed to the inflater as false, so when attachToParent is true the view is still
    // added exactly once, by the explicit addView call.
    View root = inflater.inflate(R$layout.item_topic_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSearchTopBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.iv_avatar;
      // The search covers only rootView's subtree, so the iv_avatar id used by other layouts does
      // not interfere as long as this tree holds its own view with that id.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.iv_jh;
      ImageView ivJh = rootView.findViewById(id);
      if (ivJh == null) {
        break missingId;
      }

      id = R$id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R$id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout whose root has another type throws
      // ClassCastException here.
      return new ItemTopicSearchTopBinding((ConstraintLayout) rootView, ivAvatar, ivJh, tvCount,
          tvCount2, tvName);
    }
    // For example, if only tv_name is missing, all four earlier lookups succeed and this message
    // names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
