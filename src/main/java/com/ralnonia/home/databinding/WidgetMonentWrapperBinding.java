/*
 * Gives typed access to the widget_monent_wrapper layout. The layout has a LinearLayout root
 * holding a user title view, a content text view, a FrameLayout container, place and time text
 * views, a post-info row and a bottom icon bar. The icon bar is exposed as its own
 * ViewMomentBottomIconBarBinding rather than as a plain view, so its children are reached through
 * that nested binding. Bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Callers can inflate the layout or bind a view that is
 * already inflated.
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

import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.widget.UserInfoTitleV2;

public final class WidgetMonentWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewMomentBottomIconBarBinding llLikeCommentAndGift;

  @NonNull
  public final LinearLayout llPostInfo;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvPostPlace;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final UserInfoTitleV2 userInfoTitle;

  /**
   * Private, so instances come only from bind. The icon bar parameter is an already built nested
   * binding, not a raw view.
   */
  private WidgetMonentWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer,
      @NonNull ViewMomentBottomIconBarBinding llLikeCommentAndGift,
      @NonNull LinearLayout llPostInfo, @NonNull QMUISpanTouchFixTextView tvContent,
      @NonNull TextView tvPostPlace, @NonNull TextView tvPostTime,
      @NonNull UserInfoTitleV2 userInfoTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.llLikeCommentAndGift = llLikeCommentAndGift;
    this.llPostInfo = llPostInfo;
    this.tvContent = tvContent;
    this.tvPostPlace = tvPostPlace;
    this.tvPostTime = tvPostTime;
    this.userInfoTitle = userInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMonentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMonentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's LinearLayout root, which
    // bind casts. Attaching to the parent is done separately through addView.
    View root = inflater.inflate(R$layout.widget_monent_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMonentWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R$id.ll_likeCommentAndGift;
      // The icon bar is looked up as a plain View, since only its presence matters here; its
      // children are resolved by the nested binding.
      View llLikeCommentAndGift = rootView.findViewById(id);
      if (llLikeCommentAndGift == null) {
        break missingId;
      }
      // The nested bind runs right after ll_likeCommentAndGift is found and before ll_postInfo and
      // the later ids are checked. Its own lookups therefore happen in the middle of this
      // sequence.
      ViewMomentBottomIconBarBinding binding_llLikeCommentAndGift = ViewMomentBottomIconBarBinding.bind(llLikeCommentAndGift);

      id = R$id.ll_postInfo;
      LinearLayout llPostInfo = rootView.findViewById(id);
      if (llPostInfo == null) {
        break missingId;
      }

      id = R$id.tv_content;
      QMUISpanTouchFixTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // userInfoTitle is the last id checked. If it alone is missing, the lookups above, including
      // the nested bind, have already run before the throw.
      id = R$id.userInfoTitle;
      UserInfoTitleV2 userInfoTitle = rootView.findViewById(id);
      if (userInfoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. A root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new WidgetMonentWrapperBinding((LinearLayout) rootView, contentContainer,
          binding_llLikeCommentAndGift, llPostInfo, tvContent, tvPostPlace, tvPostTime, userInfoTitle);
    }
    // id names the lookup that returned null, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
