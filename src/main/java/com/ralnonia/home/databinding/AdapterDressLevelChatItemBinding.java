/*
 * Binds a layout made of a ConstraintLayout root holding a container, an image and a text view.
 * inflate creates the item view and passes it to bind. bind looks up each child by id and either
 * returns a binding holding all of them or throws when one is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class AdapterDressLevelChatItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDressLevelContent;

  @NonNull
  public final AppCompatImageView ivDressLevelCheck;

  @NonNull
  public final TextView tvDressLevelBtn;

  private AdapterDressLevelChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDressLevelContent,
      @NonNull AppCompatImageView ivDressLevelCheck, @NonNull TextView tvDressLevelBtn) {
    this.rootView = rootView;
    this.clDressLevelContent = clDressLevelContent;
    this.ivDressLevelCheck = ivDressLevelCheck;
    this.tvDressLevelBtn = tvDressLevelBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDressLevelChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDressLevelChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the view gets layout params from it. Attaching is done by hand
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.adapter_dress_level_chat_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as an existing view.
    return bind(root);
  }

  @NonNull
  public static AdapterDressLevelChatItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cl_dress_level_content;
      ConstraintLayout clDressLevelContent = rootView.findViewById(id);
      if (clDressLevelContent == null) {
        break missingId;
      }

      id = R.id.iv_dress_level_check;
      AppCompatImageView ivDressLevelCheck = rootView.findViewById(id);
      if (ivDressLevelCheck == null) {
        break missingId;
      }

      id = R.id.tv_dress_level_btn;
      TextView tvDressLevelBtn = rootView.findViewById(id);
      if (tvDressLevelBtn == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. rootView must itself be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new AdapterDressLevelChatItemBinding((ConstraintLayout) rootView,
          clDressLevelContent, ivDressLevelCheck, tvDressLevelBtn);
    }
    // Converts the id left in id into its resource name. For example, if the content view was
    // found but iv_dress_level_check was not, the message names iv_dress_level_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
