/*
 * Binds a comment row layout to typed references for an avatar, a gender widget, the imgAuthor
 * image view, and name, content, reply and like labels. It also binds two LinearLayout containers.
 * inflate creates the tree and passes its root to bind, which resolves all nine ids in order. bind
 * returns the binding only when each view is present; otherwise it throws NullPointerException
 * naming the first missing id. getRoot returns the ConstraintLayout under which the lookups were
 * made.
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
import com.ralnonia.beautypark.R;

public final class ItemNodeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is bound from the id _ll_userInfo as it stands; the constructor and bind use the
   * same LlUserInfo form.
   */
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

  private ItemNodeCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNodeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind always gets its own root; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_node_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order from _ll_userInfo to tv_comment_reply. Each success moves id on,
    // so a failure leaves id at the view that was absent.
    missingId: {
      id = R.id._ll_userInfo;
      // A view under this id whose type is not LinearLayout fails the generic assignment with
      // ClassCastException, not the missing-view path.
      LinearLayout LlUserInfo = rootView.findViewById(id);
      if (LlUserInfo == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = rootView.findViewById(id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_sex_logo;
      GenderWidget layoutSexLogo = rootView.findViewById(id);
      if (layoutSexLogo == null) {
        break missingId;
      }

      id = R.id.ll_comment_like;
      LinearLayout llCommentLike = rootView.findViewById(id);
      if (llCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of item_node_comment; all nine views
      // found are passed in declaration order.
      return new ItemNodeCommentBinding((ConstraintLayout) rootView, LlUserInfo, imgAuthor,
          ivAvatar, layoutSexLogo, llCommentLike, tvCommentContent, tvCommentLike, tvCommentName,
          tvCommentReply);
    }
    // Example: if tv_comment_name alone is missing, seven lookups pass and id is set to
    // tv_comment_name. getResourceName then turns it into the package-qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
