/*
 * Binds a user-info section of avatar, name, praise and title views under a ConstraintLayout root.
 * The same class is reached by two routes. inflate creates a standalone copy of
 * main_item_staggered_userinfo. bind on an existing view is how the image and video item bindings
 * wrap their item_user_info include. Either way, bind searches only the subtree of the view it is
 * handed, checks the four ids in order, and throws naming the first one missing.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;
import com.ralnonia.beautypark.R;

public final class MainItemStaggeredUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * As a checked text view, it carries a checked state alongside its text.
   */
  @NonNull
  public final AppCompatCheckedTextView tvPraise;

  @NonNull
  public final QMUISpanTouchFixTextView tvTitle;

  private MainItemStaggeredUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvName,
      @NonNull AppCompatCheckedTextView tvPraise, @NonNull QMUISpanTouchFixTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStaggeredUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStaggeredUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout params. Attaching needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_staggered_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStaggeredUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      AppCompatCheckedTextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_title;
      QMUISpanTouchFixTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view passed in, including an include root handed over by another binding, must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new MainItemStaggeredUserinfoBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvPraise, tvTitle);
    }
    // When called from an enclosing binding, this message reports an id inside the included
    // section, such as tv_praise, rather than an id of the outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
