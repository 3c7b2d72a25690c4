/*
 * Binds the views of the item_dynamic_discover layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a root they have already inflated. bind looks
 * up each required view by id in a fixed order and wraps two included sub-layouts in their own
 * binding objects. It builds the instance only when all of them are found and otherwise throws.
 * Every field is final, so an instance keeps the views it was built with.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.helper.video.CustomPrepareView;
import com.ralnonia.home.page.wish.widget.DynamicPhoto4ListWidget;
import com.ralnonia.home.view.tagtext.ExpandableTextView;
import com.ralnonia.home.widget.UserInfoTitleV2;

public final class ItemDynamicDiscoverBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
   * must be a LinearLayout or bind ends with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * This is a binding object rather than a view. ItemDynamicDiscoverItemBinding.bind builds it
   * from the view with id ll_dynamicDiscover, so the views inside that included layout are reached
   * through it.
   */
  @NonNull
  public final ItemDynamicDiscoverItemBinding llDynamicDiscover;

  @NonNull
  public final LinearLayout llItemView;

  /**
   * Binding object built from the view found under ll_likeCommentAndGift, not the view itself.
   */
  @NonNull
  public final ViewMomentBottomIconBarBinding llLikeCommentAndGift;

  @NonNull
  public final LinearLayout llPostInfo;

  @NonNull
  public final CustomPrepareView pvDynamicVideo;

  @NonNull
  public final DynamicPhoto4ListWidget rcvPhoto;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  @NonNull
  public final TextView tvPostPlace;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final UserInfoTitleV2 widgetUserInfo;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ItemDynamicDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvContent, @NonNull FrameLayout flVideo,
      @NonNull ItemDynamicDiscoverItemBinding llDynamicDiscover,
      @NonNull LinearLayout llItemView, @NonNull ViewMomentBottomIconBarBinding llLikeCommentAndGift,
      @NonNull LinearLayout llPostInfo, @NonNull CustomPrepareView pvDynamicVideo,
      @NonNull DynamicPhoto4ListWidget rcvPhoto, @NonNull TextView tvDuration,
      @NonNull ExpandableTextView tvDynamicContent, @NonNull TextView tvPostPlace,
      @NonNull TextView tvPostTime, @NonNull UserInfoTitleV2 widgetUserInfo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flVideo = flVideo;
    this.llDynamicDiscover = llDynamicDiscover;
    this.llItemView = llItemView;
    this.llLikeCommentAndGift = llLikeCommentAndGift;
    this.llPostInfo = llPostInfo;
    this.pvDynamicVideo = pvDynamicVideo;
    this.rcvPhoto = rcvPhoto;
    this.tvDuration = tvDuration;
    this.tvDynamicContent = tvDynamicContent;
    this.tvPostPlace = tvPostPlace;
    this.tvPostTime = tvPostTime;
    this.widgetUserInfo = widgetUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached.
   */
  @NonNull
  public static ItemDynamicDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params in the XML are built for it. False stops the
    // inflater from attaching, so root is the layout's own root and any attaching is done below.
    View root = inflater.inflate(R$layout.item_dynamic_discover, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated roots and passed-in roots go through the same
    // required-view checks.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, and the first missing view ends the block. When several are
    // missing, only the earliest is reported, e.g. cv_content rather than fl_video.
    missingId: {
      id = R$id.cv_content;
      // findViewById searches the root and all its descendants, so a matching view anywhere in the
      // tree is accepted.
      LinearLayout cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R$id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R$id.ll_dynamicDiscover;
      View llDynamicDiscover = rootView.findViewById(id);
      if (llDynamicDiscover == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer checks. If the included layout lacks
      // rv_recommend or tv_userTypeTip, it throws its own exception naming that id, and
      // ll_itemView is never looked up.
      ItemDynamicDiscoverItemBinding binding_llDynamicDiscover = ItemDynamicDiscoverItemBinding.bind(llDynamicDiscover);

      id = R$id.ll_itemView;
      LinearLayout llItemView = rootView.findViewById(id);
      if (llItemView == null) {
        break missingId;
      }

      id = R$id.ll_likeCommentAndGift;
      View llLikeCommentAndGift = rootView.findViewById(id);
      if (llLikeCommentAndGift == null) {
        break missingId;
      }
      ViewMomentBottomIconBarBinding binding_llLikeCommentAndGift = ViewMomentBottomIconBarBinding.bind(llLikeCommentAndGift);

      id = R$id.ll_postInfo;
      LinearLayout llPostInfo = rootView.findViewById(id);
      if (llPostInfo == null) {
        break missingId;
      }

      id = R$id.pv_dynamic_video;
      CustomPrepareView pvDynamicVideo = rootView.findViewById(id);
      if (pvDynamicVideo == null) {
        break missingId;
      }

      id = R$id.rcv_photo;
      DynamicPhoto4ListWidget rcvPhoto = rootView.findViewById(id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R$id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R$id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R$id.tv_postPlace;
      TextView tvPostPlace = rootView.findViewById(id);
      if (tvPostPlace == null) {
        break missingId;
      }

      id = R$id.tv_postTime;
      TextView tvPostTime = rootView.findViewById(id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R$id.widget_userInfo;
      UserInfoTitleV2 widgetUserInfo = rootView.findViewById(id);
      if (widgetUserInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // LinearLayout.
      return new ItemDynamicDiscoverBinding((LinearLayout) rootView, cvContent, flVideo,
          binding_llDynamicDiscover, llItemView, binding_llLikeCommentAndGift, llPostInfo,
          pvDynamicVideo, rcvPhoto, tvDuration, tvDynamicContent, tvPostPlace, tvPostTime,
          widgetUserInfo);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a package:type/entry
    // name, e.g. one ending in id/tv_duration when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception naming the missing view and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
