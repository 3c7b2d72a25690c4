/*
 * Holds typed references to the views of the post gallery item layout so callers can reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * hand it to bind. bind resolves each child by id in a fixed order and passes them all to the
 * private constructor. The root must be a ConstraintLayout, and every reference is final, so one
 * instance maps to one inflated tree. A missing child stops binding with a NullPointerException
 * that carries that id's resource name.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.helper.video.CustomPrepareView;
import com.ralnonia.home.view.tagtext.ExpandableTextView;
import com.zhpan.indicator.IndicatorView;

/**
 * Every public field is final and set once in the constructor. A caller holding an instance can
 * use any of them without a null check.
 */
public final class MainActPostGalleryItemBinding implements ViewBinding {
  /**
   * The top of the tree, exposed only through getRoot so that its ConstraintLayout type is kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ConstraintLayout flMedia;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgReply;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llFullScreen;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final LinearLayout llLikeInfo;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final CustomPrepareView pvVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvContentAll;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final TextView tvPostInfo;

  @NonNull
  public final ViewPager2 vpGallery;

  private MainActPostGalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChat,
      @NonNull TextView etComment, @NonNull ConstraintLayout flMedia, @NonNull FrameLayout flVideo,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeableImageView imgReply,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivComment,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentInfo,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llFullScreen,
      @NonNull LinearLayout llGiftInfo, @NonNull LinearLayout llLikeInfo,
      @NonNull LinearLayout llView, @NonNull CustomPrepareView pvVideo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvComment, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvContentAll, @NonNull TextView tvGift, @NonNull TextView tvLike,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvPhotoIndex,
      @NonNull TextView tvPostInfo, @NonNull ViewPager2 vpGallery) {
    // Plain assignments only: the view tree is not touched, so building the holder has no side
    // effects on layout or state.
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.etComment = etComment;
    this.flMedia = flMedia;
    this.flVideo = flVideo;
    this.imgAvatar = imgAvatar;
    this.imgReply = imgReply;
    this.indicatorView = indicatorView;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.llBottomView = llBottomView;
    this.llComment = llComment;
    this.llCommentInfo = llCommentInfo;
    this.llContent = llContent;
    this.llFullScreen = llFullScreen;
    this.llGiftInfo = llGiftInfo;
    this.llLikeInfo = llLikeInfo;
    this.llView = llView;
    this.pvVideo = pvVideo;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentAll = tvContentAll;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPhotoIndex = tvPhotoIndex;
    this.tvPostInfo = tvPostInfo;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build LayoutParams from the root's layout_
    // attributes, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. Passing the parent still lets the inflater build LayoutParams that fit that parent.
    View root = inflater.inflate(R$layout.main_act_post_gallery_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookup path as an externally supplied view.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 29 ids, for example a view inflated elsewhere from
   * the same layout. The view itself must be a ConstraintLayout, because the constructor call
   * casts it.
   */
  @NonNull
  public static MainActPostGalleryItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A labeled block acts as an early exit. Each failed lookup breaks out with id still holding
    // the id that failed, which skips the return. For example, if et_comment is absent, control
    // leaves the block with id == R$id.et_comment and reaches the name lookup below.
    missingId: {
      id = R$id.btn_chat;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // The target type is inferred from the local variable, so no explicit cast appears.
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R$id.et_comment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R$id.fl_media;
      ConstraintLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R$id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R$id.img_avatar;
      ShapeableImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R$id.img_reply;
      ShapeableImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R$id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R$id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R$id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R$id.ll_bottomView;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R$id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R$id.ll_commentInfo;
      LinearLayout llCommentInfo = rootView.findViewById(id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R$id.ll_content;
      FrameLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R$id.ll_fullScreen;
      LinearLayout llFullScreen = rootView.findViewById(id);
      if (llFullScreen == null) {
        break missingId;
      }

      id = R$id.ll_giftInfo;
      LinearLayout llGiftInfo = rootView.findViewById(id);
      if (llGiftInfo == null) {
        break missingId;
      }

      id = R$id.ll_likeInfo;
      LinearLayout llLikeInfo = rootView.findViewById(id);
      if (llLikeInfo == null) {
        break missingId;
      }

      id = R$id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R$id.pv_video;
      CustomPrepareView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R$id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R$id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_contentAll;
      TextView tvContentAll = rootView.findViewById(id);
      if (tvContentAll == null) {
        break missingId;
      }

      id = R$id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R$id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R$id.tv_photoCount;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R$id.tv_photoIndex;
      TextView tvPhotoIndex = rootView.findViewById(id);
      if (tvPhotoIndex == null) {
        break missingId;
      }

      id = R$id.tv_postInfo;
      TextView tvPostInfo = rootView.findViewById(id);
      if (tvPostInfo == null) {
        break missingId;
      }

      id = R$id.vp_gallery;
      ViewPager2 vpGallery = rootView.findViewById(id);
      if (vpGallery == null) {
        break missingId;
      }

      // Reached only after all 29 lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MainActPostGalleryItemBinding((ConstraintLayout) rootView, btnChat, etComment,
          flMedia, flVideo, imgAvatar, imgReply, indicatorView, ivComment, ivFollow, llBottomView,
          llComment, llCommentInfo, llContent, llFullScreen, llGiftInfo, llLikeInfo, llView,
          pvVideo, recyclerView, seekBar, tvComment, tvContent, tvContentAll, tvGift, tvLike,
          tvPhotoCount, tvPhotoIndex, tvPostInfo, vpGallery);
    }
    // Only reached through a break. getResourceName turns the int id into its full
    // package:type/entry form, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads declare a throws clause.
    // The message ends with the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
