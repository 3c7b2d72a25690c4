/*
 * Holds typed references to the views of fragment_recent_contact, a ConstraintLayout-rooted screen
 * with an app bar, banner, refresh layout, button list and several tip and icon views. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and constructs the binding only when all are found. The first missing view stops the
 * lookup and raises a NullPointerException naming that resource. There is no dirty state or rebind
 * step, unlike the data binding classes beside it.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRecentContactBinding implements ViewBinding {
  /**
   * Set by bind to the view it was given and returned by getRoot; it is the same object as cvRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout cvHead;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final View divTitleDividerLine;

  @NonNull
  public final FrameLayout flConversation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivNotificationsSetting;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final ConstraintLayout tipMsg;

  @NonNull
  public final TextView tipNormal;

  @NonNull
  public final View topInset;

  @NonNull
  public final TextView tvNotifyMsg;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentRecentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout cvHead, @NonNull ConstraintLayout cvRoot,
      @NonNull View divTitleDividerLine, @NonNull FrameLayout flConversation,
      @NonNull ImageView ivClose, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivNotificationsSetting, @NonNull ImageView ivSpeaker,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBtn,
      @NonNull ConstraintLayout tipMsg, @NonNull TextView tipNormal, @NonNull View topInset,
      @NonNull TextView tvNotifyMsg, @NonNull TextView tvOpen, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.cvHead = cvHead;
    this.cvRoot = cvRoot;
    this.divTitleDividerLine = divTitleDividerLine;
    this.flConversation = flConversation;
    this.ivClose = ivClose;
    this.ivCustomerService = ivCustomerService;
    this.ivNotificationsSetting = ivNotificationsSetting;
    this.ivSpeaker = ivSpeaker;
    this.refreshLayout = refreshLayout;
    this.rvBtn = rvBtn;
    this.tipMsg = tipMsg;
    this.tipNormal = tipNormal;
    this.topInset = topInset;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvOpen = tvOpen;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R$layout.fragment_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views still go through bind's checks, so a layout file missing a required id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentRecentContactBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, so the code
    // after the block runs only when a view was not found; success returns from inside it.
    missingId: {
      // The lookup order decides which id is reported: if both banner and tv_tips were absent, the
      // message would name banner because it is checked first.
      id = R$id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R$id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R$id.cv_head;
      ConstraintLayout cvHead = rootView.findViewById(id);
      if (cvHead == null) {
        break missingId;
      }

      // The root itself serves as cvRoot; if the root is not a ConstraintLayout this cast throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout cvRoot = (ConstraintLayout) rootView;

      id = R$id.div_title_divider_line;
      View divTitleDividerLine = rootView.findViewById(id);
      if (divTitleDividerLine == null) {
        break missingId;
      }

      id = R$id.fl_conversation;
      FrameLayout flConversation = rootView.findViewById(id);
      if (flConversation == null) {
        break missingId;
      }

      id = R$id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R$id.iv_notifications_setting;
      ImageView ivNotificationsSetting = rootView.findViewById(id);
      if (ivNotificationsSetting == null) {
        break missingId;
      }

      id = R$id.iv_speaker;
      ImageView ivSpeaker = rootView.findViewById(id);
      if (ivSpeaker == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth.
      id = R$id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R$id.rv_btn;
      RecyclerView rvBtn = rootView.findViewById(id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R$id.tip_msg;
      ConstraintLayout tipMsg = rootView.findViewById(id);
      if (tipMsg == null) {
        break missingId;
      }

      id = R$id.tip_normal;
      TextView tipNormal = rootView.findViewById(id);
      if (tipNormal == null) {
        break missingId;
      }

      id = R$id.top_inset;
      View topInset = rootView.findViewById(id);
      if (topInset == null) {
        break missingId;
      }

      id = R$id.tv_notify_msg;
      TextView tvNotifyMsg = rootView.findViewById(id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R$id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R$id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and cvRoot refer to the same
      // view.
      return new FragmentRecentContactBinding((ConstraintLayout) rootView, appBarLayout, banner,
          cvHead, cvRoot, divTitleDividerLine, flConversation, ivClose, ivCustomerService,
          ivNotificationsSetting, ivSpeaker, refreshLayout, rvBtn, tipMsg, tipNormal, topInset,
          tvNotifyMsg, tvOpen, tvTips);
    }
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout file that lacks one of the required ids, for example
    // a variant without tip_msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
