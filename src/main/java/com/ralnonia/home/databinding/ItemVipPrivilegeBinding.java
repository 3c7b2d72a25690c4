/*
 * Wraps the item_vip_privilege layout, a FrameLayout root with a single required image view. Both
 * inflate overloads end in bind, and bind throws an exception that names the view's id when the
 * image view is absent.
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

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  private ItemVipPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding to the parent happens only through the explicit branch
    // below.
    View root = inflater.inflate(R$layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this binding reports iv_privilege.
      id = R$id.iv_privilege;
      ImageView ivPrivilege = rootView.findViewById(id);
      if (ivPrivilege == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemVipPrivilegeBinding((FrameLayout) rootView, ivPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
