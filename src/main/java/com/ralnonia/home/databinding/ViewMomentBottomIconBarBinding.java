/*
 * Binds the view_moment_bottom_icon_bar layout, a LinearLayout root holding nine required
 * children: one image, five LinearLayout groups and three text views. The inflate overloads hand
 * the root to bind, which resolves the children by id in declaration order. bind stops at the
 * first one missing and throws a NullPointerException naming it. A returned binding therefore
 * always has all ten fields non-null, and the fields are never reassigned.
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
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class ViewMomentBottomIconBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout llTalkToOffice;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLike;

  private ViewMomentBottomIconBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgComment, @NonNull LinearLayout llComment, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llTalk,
      @NonNull LinearLayout llTalkToOffice, @NonNull TextView tvComment, @NonNull TextView tvGift,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.llTalk = llTalk;
    this.llTalkToOffice = llTalkToOffice;
    this.tvComment = tvComment;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMomentBottomIconBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMomentBottomIconBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater; when attachToParent is true, addView
    // is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_moment_bottom_icon_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMomentBottomIconBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_comment, ll_comment, ll_gift, ll_like, ll_talk,
    // ll_talkToOffice, tv_comment, tv_gift, tv_like, each reassigning id first. If the first five
    // succeed and ll_talkToOffice is absent, id holds R.id.ll_talkToOffice at the break. The three
    // text views are not searched, and the exception names ll_talkToOffice.
    missingId: {
      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      // The LinearLayout type comes from the assignment; a view with this id of another class
      // throws ClassCastException instead of breaking to the missing-id path.
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_talk;
      LinearLayout llTalk = rootView.findViewById(id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.id.ll_talkToOffice;
      LinearLayout llTalkToOffice = rootView.findViewById(id);
      if (llTalkToOffice == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ViewMomentBottomIconBarBinding((LinearLayout) rootView, imgComment, llComment,
          llGift, llLike, llTalk, llTalkToOffice, tvComment, tvGift, tvLike);
    }
    // Resolves the last attempted id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
