/*
 * Wraps the comment_list_header layout in typed references to its avatar image, content and
 * nick-name texts and GenderWidget, so callers don't look views up by ID. Either inflate overload
 * creates the view tree and hands it to bind, which finds each child once, checks that it exists
 * and builds the immutable holder. bind can also be called on a view tree inflated elsewhere. The
 * root must be a LinearLayoutCompat, since bind casts it.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.beautypark.R;

public final class CommentListHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * Private, so bind is the only way to build an instance, and every field has been checked
   * non-null before it gets here.
   */
  private CommentListHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvNickName, @NonNull GenderWidget widgetSex) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.widgetSex = widgetSex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be applied to the root, while attachToRoot false stops
    // the inflater from adding it. Attaching is done below instead, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.widget_sex;
      GenderWidget widgetSex = rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      return new CommentListHeaderBinding((LinearLayoutCompat) rootView, imgAvatar, tvContent,
          tvNickName, widgetSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
