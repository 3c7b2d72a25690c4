/*
 * Inflates item_system_notice and holds its FrameLayout root together with the single ImageView
 * inside it. Both inflate overloads end in bind, which finds iv_system_notice by id and throws an
 * error naming the id if it is missing, so a returned binding always holds both views.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSystemNotice;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemSystemNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSystemNotice) {
    this.rootView = rootView;
    this.ivSystemNotice = ivSystemNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the FrameLayout row rather than the parent, whose
    // layout params are still used.
    View root = inflater.inflate(R$layout.item_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R$id.iv_system_notice;
      ImageView ivSystemNotice = (ImageView) rootView.findViewById(id);
      if (ivSystemNotice == null) {
        break missingId;
      }

      // Reached only when the image was found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemSystemNoticeBinding((FrameLayout) rootView, ivSystemNotice);
    }
    // getResourceName turns the missing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
