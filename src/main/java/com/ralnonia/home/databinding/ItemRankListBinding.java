/*
 * Holds typed references to the views of the rank-list row layout, so a caller can fill a row
 * without looking each view up again. An instance comes from inflate, which builds the layout and
 * hands it to bind, or from bind on a view that is already inflated. bind is the only caller of
 * the private constructor and checks every required child first, so each public field is non-null
 * once an instance is returned. The root must be a ConstraintLayout, and that same object backs
 * both getRoot and llConstraintLayout.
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
import com.ralnonia.core.widget.GenderVerticalWidget;
import com.ralnonia.beautypark.R;

public final class ItemRankListBinding implements ViewBinding {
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

  /**
   * bind does not search for this view: it is assigned the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llConstraintLayout;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTopScore;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final GenderVerticalWidget widgetSex;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded, so none of the
   * arguments are null here.
   */
  private ItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChat,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView imgCrownTop1, @NonNull ConstraintLayout llConstraintLayout,
      @NonNull TextView tvIndex, @NonNull TextView tvTopScore, @NonNull TextView tvUsername,
      @NonNull GenderVerticalWidget widgetSex) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.clContent = clContent;
    this.imgAvatar = imgAvatar;
    this.imgCrownTop1 = imgCrownTop1;
    this.llConstraintLayout = llConstraintLayout;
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
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created without parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so parent
    // only supplies layout params. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view in this
    // order that was not found. For example, if both tv_index and widget_sex are absent, tv_index
    // is the one reported.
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

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the text and gender lookups run.
      ConstraintLayout llConstraintLayout = (ConstraintLayout) rootView;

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
      GenderVerticalWidget widgetSex = rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      return new ItemRankListBinding((ConstraintLayout) rootView, btnChat, clContent, imgAvatar,
          imgCrownTop1, llConstraintLayout, tvIndex, tvTopScore, tvUsername, widgetSex);
    }
    // This is reached only through a break. getResourceName turns the numeric id left in id into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
