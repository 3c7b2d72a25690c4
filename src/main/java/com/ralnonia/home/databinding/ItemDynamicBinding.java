/*
 * Gives typed access to an item_dynamic row. The row has text, place and time TextViews, a video
 * frame with its prepare view and duration label, a photo widget, a user-info title widget and a
 * nested icon bar binding. inflate builds the row and hands its root to bind, which resolves each
 * child in order and throws on the first one missing. The icon bar is not held as a plain view:
 * bind finds its view and wraps it in a ViewMomentBottomIconBarBinding, so its children are
 * reached through that nested binding.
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

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvContent;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Not a separate child: bind assigns the root itself here, so llItemView and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llItemView;

  /**
   * A nested binding built from the view found under ll_likeCommentAndGift. Its child views come
   * from that binding's own bind.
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

  private ItemDynamicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvContent,
      @NonNull FrameLayout flVideo, @NonNull LinearLayout llItemView,
      @NonNull ViewMomentBottomIconBarBinding llLikeCommentAndGift,
      @NonNull LinearLayout llPostInfo, @NonNull CustomPrepareView pvDynamicVideo,
      @NonNull DynamicPhoto4ListWidget rcvPhoto, @NonNull TextView tvDuration,
      @NonNull ExpandableTextView tvDynamicContent, @NonNull TextView tvPostPlace,
      @NonNull TextView tvPostTime, @NonNull UserInfoTitleV2 widgetUserInfo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flVideo = flVideo;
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

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R$layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.cv_content;
      LinearLayout cvContent = (LinearLayout) rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R$id.fl_video;
      FrameLayout flVideo = (FrameLayout) rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // This one has no lookup and no null check. The root is used directly, and id is left
      // unchanged.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R$id.ll_likeCommentAndGift;
      // Fetched as a plain View because it is not stored directly. It is passed to
      // ViewMomentBottomIconBarBinding.bind, which builds the nested binding.
      View llLikeCommentAndGift = rootView.findViewById(id);
      if (llLikeCommentAndGift == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any failure inside
      // it comes from that binding, not from this method's missingId path.
      ViewMomentBottomIconBarBinding binding_llLikeCommentAndGift = ViewMomentBottomIconBarBinding.bind(llLikeCommentAndGift);

      id = R$id.ll_postInfo;
      LinearLayout llPostInfo = (LinearLayout) rootView.findViewById(id);
      if (llPostInfo == null) {
        break missingId;
      }

      id = R$id.pv_dynamic_video;
      // CustomPrepareView, DynamicPhoto4ListWidget, ExpandableTextView and UserInfoTitleV2 are
      // classes from this app's packages. Each cast fails with ClassCastException if the view with
      // that id has another type.
      CustomPrepareView pvDynamicVideo = (CustomPrepareView) rootView.findViewById(id);
      if (pvDynamicVideo == null) {
        break missingId;
      }

      id = R$id.rcv_photo;
      DynamicPhoto4ListWidget rcvPhoto = (DynamicPhoto4ListWidget) rootView.findViewById(id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R$id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R$id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R$id.tv_postPlace;
      TextView tvPostPlace = (TextView) rootView.findViewById(id);
      if (tvPostPlace == null) {
        break missingId;
      }

      id = R$id.tv_postTime;
      TextView tvPostTime = (TextView) rootView.findViewById(id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R$id.widget_userInfo;
      UserInfoTitleV2 widgetUserInfo = (UserInfoTitleV2) rootView.findViewById(id);
      if (widgetUserInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. llItemView and the cast root are the same view.
      return new ItemDynamicBinding((LinearLayout) rootView, cvContent, flVideo, llItemView,
          binding_llLikeCommentAndGift, llPostInfo, pvDynamicVideo, rcvPhoto, tvDuration,
          tvDynamicContent, tvPostPlace, tvPostTime, widgetUserInfo);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
