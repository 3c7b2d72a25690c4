/*
 * Binds one adapter item of the adapter_dress_avatar_chat_item layout: a check mark image, a
 * background container, a content image and a name label under a ConstraintLayout root. inflate
 * loads the layout and passes it to bind. bind finds the four views under the root, then either
 * builds the immutable binding or throws naming the first view it could not find.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class AdapterDressAvatarChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkedImage;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final TextView nameText;

  private AdapterDressAvatarChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkedImage, @NonNull ConstraintLayout clBg,
      @NonNull AppCompatImageView ivContent, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.clBg = clBg;
    this.ivContent = ivContent;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDressAvatarChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDressAvatarChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the item take layout params from that parent
    // without being added to it. The item is attached only when the caller asks.
    View root = inflater.inflate(R$layout.adapter_dress_avatar_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDressAvatarChatItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each one so a break carries the failing
    // id out of the block. For example, if nameText is missing while the other three are present,
    // the exception reads "Missing required view with ID: " followed by nameText's resource name.
    missingId: {
      id = R$id.checkedImage;
      AppCompatImageView checkedImage = rootView.findViewById(id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R$id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R$id.iv_content;
      AppCompatImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R$id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterDressAvatarChatItemBinding((ConstraintLayout) rootView, checkedImage, clBg,
          ivContent, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
