/*
 * Binds the item_node_reply_more layout, which has one required child, a TextView found by
 * tv_reply_expand. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, then call bind. bind either returns a binding holding the ConstraintLayout root and
 * that TextView or throws a NullPointerException naming the missing id.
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

public final class ItemNodeReplyMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReplyExpand;

  private ItemNodeReplyMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReplyExpand) {
    this.rootView = rootView;
    this.tvReplyExpand = tvReplyExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater so that the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R$layout.item_node_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeReplyMoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R$id.tv_reply_expand;
      TextView tvReplyExpand = rootView.findViewById(id);
      if (tvReplyExpand == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new ItemNodeReplyMoreBinding((ConstraintLayout) rootView, tvReplyExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
