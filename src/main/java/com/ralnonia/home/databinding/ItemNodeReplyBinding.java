/*
 * Wraps the item_node_reply layout so callers reach its nine required child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up each child by id, and the constructor stores the root and
 * every child once. A missing child makes bind throw a NullPointerException naming that id, so a
 * returned binding never holds a null view.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemNodeReplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so callers get it typed as
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LlUserInfo;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final GenderWidget layoutSexLogo;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentReply;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemNodeReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LlUserInfo, @NonNull ImageView imgAuthor,
      @NonNull ShapeableImageView ivAvatar, @NonNull GenderWidget layoutSexLogo,
      @NonNull LinearLayout llCommentLike, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentReply) {
    this.rootView = rootView;
    this.LlUserInfo = LlUserInfo;
    this.imgAuthor = imgAuthor;
    this.ivAvatar = ivAvatar;
    this.layoutSexLogo = layoutSexLogo;
    this.llCommentLike = llCommentLike;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentName = tvCommentName;
    this.tvCommentReply = tvCommentReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // new view when it attaches, and bind needs the item's own root; attaching is done by hand
    // just below.
    View root = inflater.inflate(R$layout.item_node_reply, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeReplyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id of the first child
    // that was not found; children after that one are never checked.
    missingId: {
      id = R$id._ll_userInfo;
      LinearLayout LlUserInfo = rootView.findViewById(id);
      if (LlUserInfo == null) {
        break missingId;
      }

      id = R$id.img_author;
      ImageView imgAuthor = rootView.findViewById(id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R$id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.layout_sex_logo;
      GenderWidget layoutSexLogo = rootView.findViewById(id);
      if (layoutSexLogo == null) {
        break missingId;
      }

      id = R$id.ll_comment_like;
      LinearLayout llCommentLike = rootView.findViewById(id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = R$id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R$id.tv_comment_like;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R$id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R$id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemNodeReplyBinding((ConstraintLayout) rootView, LlUserInfo, imgAuthor,
          ivAvatar, layoutSexLogo, llCommentLike, tvCommentContent, tvCommentLike, tvCommentName,
          tvCommentReply);
    }
    // For example, if iv_avatar is absent, id still equals R$id.iv_avatar and the message ends
    // with that id's full resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
