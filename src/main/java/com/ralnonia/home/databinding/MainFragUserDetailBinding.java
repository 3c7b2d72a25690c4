/*
 * Declares the data-binding holder for the user-detail screen, with one public final reference per
 * view in the layout plus a bindable UserDetailVM variable. The class is abstract:
 * MainFragUserDetailBindingImpl fills these fields through the constructor and implements setVm.
 * Every inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. Each path ends in
 * inflateInternal or the inherited bind, both called with the main_frag_user_detail layout id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.main.widget.FollowButtonNew;
import com.ralnonia.home.page.person_v2.UserDetailVM;
import com.ralnonia.home.view.SmartRefreshBoundTouchBlockParent;
import com.ralnonia.module_personal.widget.FrameAvatarView;

public abstract class MainFragUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshBoundTouchBlockParent Content;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView btnChat;

  @NonNull
  public final FollowButtonNew btnFollowNew;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final MaterialCardView btnSendGift;

  @NonNull
  public final ImageView btnTitleBack;

  @NonNull
  public final ImageView btnUnlockWechat;

  @NonNull
  public final FrameLayout flFollowContain;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gl01;

  @NonNull
  public final FrameAvatarView imgAvatar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFrozenMask;

  @NonNull
  public final ShapeableImageView imgVipBar;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final LinearLayout llFriendlyOperate;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeUnLikeInfo;

  @NonNull
  public final LinearLayout llUnLike;

  @NonNull
  public final LinearLayout llUserIdAndLike;

  @NonNull
  public final FrameLayout llUserInfo;

  @NonNull
  public final LinearLayout llWechatInfo;

  @NonNull
  public final LinearLayout llRalnoniaDetail;

  @NonNull
  public final FrameLayout llRalnoniaScore;

  @NonNull
  public final LinearLayout llRalnoniaShow;

  @NonNull
  public final LinearLayout lyxTitleBar;

  @NonNull
  public final LinearLayout panelWechat;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOnLine;

  @NonNull
  public final TextView tvRealPersonState;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final TextView tvRalnoniaScore;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * Holds the last model passed to setVm and is null until then. getVm reads it directly, and the
   * subclass writes it before scheduling a rebind.
   */
  @Bindable
  public UserDetailVM mVm;

  /**
   * Receives views the subclass has already located, in a fixed positional order. Many parameters
   * share a type, so reordering them here without changing the subclass's call would still compile
   * but put views in the wrong fields. _localFieldCount is the number of observable slots the base
   * class tracks; the subclass passes 1.
   */
  public MainFragUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshBoundTouchBlockParent Content, AppBarLayout appBarLayout,
      MaterialCardView btnChat, FollowButtonNew btnFollowNew, AppCompatImageView btnMore,
      MaterialCardView btnSendGift, ImageView btnTitleBack, ImageView btnUnlockWechat,
      FrameLayout flFollowContain, View gl01, FrameAvatarView imgAvatar, ImageView imgBackground,
      ImageView imgFrozenMask, ShapeableImageView imgVipBar, ImageView ivVipFlag,
      LinearLayout llFriendlyOperate, LinearLayout llLike, LinearLayout llLikeUnLikeInfo,
      LinearLayout llUnLike, LinearLayout llUserIdAndLike, FrameLayout llUserInfo,
      LinearLayout llWechatInfo, LinearLayout llRalnoniaDetail, FrameLayout llRalnoniaScore,
      LinearLayout llRalnoniaShow, LinearLayout lyxTitleBar, LinearLayout panelWechat,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvOnLine,
      TextView tvRealPersonState, TextView tvTitleText, TextView tvUserId, TextView tvUserInfo,
      TextView tvUserName, TextView tvUserStatus, TextView tvWechatNumber, TextView tvRalnoniaScore,
      ViewPager2 viewPager, GenderWidget widgetSex) {
    // The base constructor receives the root and the observable-slot count; the assignments below
    // are plain copies with no view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.appBarLayout = appBarLayout;
    this.btnChat = btnChat;
    this.btnFollowNew = btnFollowNew;
    this.btnMore = btnMore;
    this.btnSendGift = btnSendGift;
    this.btnTitleBack = btnTitleBack;
    this.btnUnlockWechat = btnUnlockWechat;
    this.flFollowContain = flFollowContain;
    this.gl01 = gl01;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.imgFrozenMask = imgFrozenMask;
    this.imgVipBar = imgVipBar;
    this.ivVipFlag = ivVipFlag;
    this.llFriendlyOperate = llFriendlyOperate;
    this.llLike = llLike;
    this.llLikeUnLikeInfo = llLikeUnLikeInfo;
    this.llUnLike = llUnLike;
    this.llUserIdAndLike = llUserIdAndLike;
    this.llUserInfo = llUserInfo;
    this.llWechatInfo = llWechatInfo;
    this.llRalnoniaDetail = llRalnoniaDetail;
    this.llRalnoniaScore = llRalnoniaScore;
    this.llRalnoniaShow = llRalnoniaShow;
    this.lyxTitleBar = lyxTitleBar;
    this.panelWechat = panelWechat;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvOnLine = tvOnLine;
    this.tvRealPersonState = tvRealPersonState;
    this.tvTitleText = tvTitleText;
    this.tvUserId = tvUserId;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvWechatNumber = tvWechatNumber;
    this.tvRalnoniaScore = tvRalnoniaScore;
    this.viewPager = viewPager;
    this.widgetSex = widgetSex;
  }

  /**
   * Abstract so the subclass can mark its bindings stale and request a rebind when the model
   * changes.
   */
  public abstract void setVm(@Nullable UserDetailVM vm);

  @Nullable
  public UserDetailVM getVm() {
    // Reads the field without taking the instance lock; it reflects the most recent setVm on this
    // binding.
    return mVm;
  }

  @NonNull
  public static MainFragUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_frag_user_detail and binds it in one step, passing component through to the
    // binding.
    return ViewDataBinding.<MainFragUserDetailBinding>inflateInternal(inflater, R$layout.main_frag_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot() in its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach false.
    return ViewDataBinding.<MainFragUserDetailBinding>inflateInternal(inflater, R$layout.main_frag_user_detail, null, false, component);
  }

  public static MainFragUserDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding from the layout id, and the cast succeeds only when
    // the view was built from main_frag_user_detail.
    return (MainFragUserDetailBinding)bind(component, view, R$layout.main_frag_user_detail);
  }
}
