/*
 * Binds the post-detail gallery layout to typed view references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and wraps
 * them all, with the root cast to LinearLayout, in one holder whose fields are final and never
 * change after construction. A missing child ends in an exception rather than a partly filled
 * holder, so bind must receive a tree built from this layout.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainFragPostDetailGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ShapeableImageView imgReply;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RadioButton tabGift;

  @NonNull
  public final RadioButton tabLike;

  @NonNull
  public final RadioButton tabMsg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null before calling it.
   */
  private MainFragPostDetailGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView etComment,
      @NonNull ShapeableImageView imgReply, @NonNull ImageView ivGift, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llComment, @NonNull RadioGroup rgTab, @NonNull RadioButton tabGift,
      @NonNull RadioButton tabLike, @NonNull RadioButton tabMsg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgReply = imgReply;
    this.ivGift = ivGift;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.rgTab = rgTab;
    this.tabGift = tabGift;
    this.tabLike = tabLike;
    this.tabMsg = tabMsg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view that bind received; every child field refers to a view inside this
    // tree.
    return rootView;
  }

  @NonNull
  public static MainFragPostDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything, and the caller must add getRoot() to
    // its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragPostDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so the returned view is the
    // layout's own root rather than the parent, which bind needs for its LinearLayout cast. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R$layout.main_frag_post_detail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragPostDetailGalleryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the shared error path. Lookups run in a fixed order, so only the first missing id is
    // reported.
    missingId: {
      id = R$id.et_comment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R$id.img_reply;
      ShapeableImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R$id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R$id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R$id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R$id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R$id.tab_gift;
      RadioButton tabGift = rootView.findViewById(id);
      if (tabGift == null) {
        break missingId;
      }

      id = R$id.tab_like;
      RadioButton tabLike = rootView.findViewById(id);
      if (tabLike == null) {
        break missingId;
      }

      id = R$id.tab_msg;
      RadioButton tabMsg = rootView.findViewById(id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R$id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MainFragPostDetailGalleryBinding((LinearLayout) rootView, etComment, imgReply,
          ivGift, ivPraise, llComment, rgTab, tabGift, tabLike, tabMsg, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example view_pager, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
