/*
 * Holds typed references to the views of the newer rank-list row layout: eight required children
 * under a ConstraintLayout root, with a GenderWidget for the gender view. inflate creates the
 * layout and passes it to bind. bind finds each child by id and calls the private constructor only
 * when all of them exist, so every public field is non-null on a returned instance; otherwise it
 * throws and returns nothing.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.beautypark.R;

public final class ItemRankNewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgCrownTop1;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTopScore;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * Only bind calls this, with views it has already checked for null, so each field is set exactly
   * once and never changes.
   */
  private ItemRankNewListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChat,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView imgCrownTop1, @NonNull TextView tvIndex, @NonNull TextView tvTopScore,
      @NonNull TextView tvUsername, @NonNull GenderWidget widgetSex) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.clContent = clContent;
    this.imgAvatar = imgAvatar;
    this.imgCrownTop1 = imgCrownTop1;
    this.tvIndex = tvIndex;
    this.tvTopScore = tvTopScore;
    this.tvUsername = tvUsername;
    this.widgetSex = widgetSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added only when attachToParent is
    // true. In that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankNewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so after a break it holds the first missing id in this
    // order. For example, if btn_chat is present but cl_content is absent, cl_content is reported
    // even when later views are also absent.
    missingId: {
      id = R.id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_crown_top1;
      ImageView imgCrownTop1 = rootView.findViewById(id);
      if (imgCrownTop1 == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_topScore;
      TextView tvTopScore = rootView.findViewById(id);
      if (tvTopScore == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.widget_sex;
      GenderWidget widgetSex = rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of the wrong type
      // throws ClassCastException instead of the missing-view error.
      return new ItemRankNewListBinding((ConstraintLayout) rootView, btnChat, clContent, imgAvatar,
          imgCrownTop1, tvIndex, tvTopScore, tvUsername, widgetSex);
    }
    // Reached only through a break. getResourceName converts the last id tried into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
