/*
 * Holds typed, non-null references to the views of the fragment_mine_v3 layout, plus two nested
 * bindings, and offers static factories for obtaining them. Every inflate and bind overload
 * converges on ViewDataBinding's inflateInternal or bind with R.layout.fragment_mine_v3 and casts
 * the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); those taking an explicit component are deprecated. The
 * class is abstract, so a concrete subclass must call the constructor with each view and supply
 * the abstract binding methods of ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public abstract class FragmentMineV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView FansTitle;

  @NonNull
  public final TextView VisitorTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appBarUserInfo;

  @NonNull
  public final TextView btnBecomeVipNow;

  @NonNull
  public final CoordinatorLayout cdl1;

  @NonNull
  public final ConstraintLayout clMyFunc;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final CollapsingToolbarLayout ctlLayout;

  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final RecyclerView funcRecyclerView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ShapeableImageView imgPostLatest;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarAudit;

  @NonNull
  public final ImageView ivMemberCenterIcon;

  @NonNull
  public final ShapeableImageView ivMinAvatar;

  @NonNull
  public final ShapeableImageView ivMinAvatarAudit;

  @NonNull
  public final ImageView ivMineRealPersonWarn;

  @NonNull
  public final ImageView ivUserEditBtn;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llAlbumEmptyHolder;

  @NonNull
  public final LinearLayout llAlbumTitle;

  @NonNull
  public final LinearLayout llBurnedInfo;

  @NonNull
  public final LinearLayout llDressUp;

  @NonNull
  public final ConstraintLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Holds a nested binding object rather than a view, so its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final FragmentMineV3Vip1Binding llMine1;

  /**
   * Same arrangement as llMine1, with a different binding type.
   */
  @NonNull
  public final FragmentMineV3Vip2Binding llMine2;

  @NonNull
  public final LinearLayout llMyPost;

  @NonNull
  public final LinearLayout llNoble;

  @NonNull
  public final ConstraintLayout llRealPerson;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final ConstraintLayout llVisitor;

  @NonNull
  public final ConstraintLayout llWallet;

  /**
   * Typed only as View, so only base View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View myFuncLine;

  @NonNull
  public final LinearLayout panelImg;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Typed only as View, unlike the typed containers around it.
   */
  @NonNull
  public final View topInset;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBurnedCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFuncMyTitle;

  @NonNull
  public final TextView tvMinUserNick;

  @NonNull
  public final TextView tvNewFans;

  @NonNull
  public final TextView tvNewVisitor;

  /**
   * A LinearLayout despite its tv prefix, so TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final LinearLayout tvPostGo;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDeadline;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Many parameters share a type, for example about twenty TextViews, so a caller that swaps two
   * of them still compiles but stores the wrong view in each field; arguments must follow this
   * exact order.
   */
  public FragmentMineV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FansTitle, TextView VisitorTitle, AppBarLayout appBarLayout,
      ConstraintLayout appBarUserInfo, TextView btnBecomeVipNow, CoordinatorLayout cdl1,
      ConstraintLayout clMyFunc, ConstraintLayout clTitleLayout, ConstraintLayout clVip,
      CollapsingToolbarLayout ctlLayout, ConstraintLayout cvRoot, RecyclerView funcRecyclerView,
      ImageView imgBg, ImageView imgEdit, ShapeableImageView imgPostLatest, ImageView imgSetting,
      ShapeableImageView ivAvatar, ShapeableImageView ivAvatarAudit, ImageView ivMemberCenterIcon,
      ShapeableImageView ivMinAvatar, ShapeableImageView ivMinAvatarAudit,
      ImageView ivMineRealPersonWarn, ImageView ivUserEditBtn, ImageView ivVipIcon,
      LinearLayout llAlbumEmptyHolder, LinearLayout llAlbumTitle, LinearLayout llBurnedInfo,
      LinearLayout llDressUp, ConstraintLayout llFans, LinearLayout llFollow,
      FragmentMineV3Vip1Binding llMine1, FragmentMineV3Vip2Binding llMine2, LinearLayout llMyPost,
      LinearLayout llNoble, ConstraintLayout llRealPerson, LinearLayout llServer,
      LinearLayout llSetting, LinearLayout llUpload, ConstraintLayout llVisitor,
      ConstraintLayout llWallet, View myFuncLine, LinearLayout panelImg, RecyclerView rvPhoto,
      NestedScrollView scrollLayout, View topInset, TextView tvAuthTitle, TextView tvBalance,
      TextView tvBurnedCount, TextView tvFans, TextView tvFollow, TextView tvFuncMyTitle,
      TextView tvMinUserNick, TextView tvNewFans, TextView tvNewVisitor, LinearLayout tvPostGo,
      TextView tvRestore, TextView tvUserId, TextView tvVipDeadline, TextView tvVipDesc,
      TextView tvVisitor) {
    // Passes the component, the root and the local field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so the references cannot be replaced
    // after construction.
    this.FansTitle = FansTitle;
    this.VisitorTitle = VisitorTitle;
    this.appBarLayout = appBarLayout;
    this.appBarUserInfo = appBarUserInfo;
    this.btnBecomeVipNow = btnBecomeVipNow;
    this.cdl1 = cdl1;
    this.clMyFunc = clMyFunc;
    this.clTitleLayout = clTitleLayout;
    this.clVip = clVip;
    this.ctlLayout = ctlLayout;
    this.cvRoot = cvRoot;
    this.funcRecyclerView = funcRecyclerView;
    this.imgBg = imgBg;
    this.imgEdit = imgEdit;
    this.imgPostLatest = imgPostLatest;
    this.imgSetting = imgSetting;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAudit = ivAvatarAudit;
    this.ivMemberCenterIcon = ivMemberCenterIcon;
    this.ivMinAvatar = ivMinAvatar;
    this.ivMinAvatarAudit = ivMinAvatarAudit;
    this.ivMineRealPersonWarn = ivMineRealPersonWarn;
    this.ivUserEditBtn = ivUserEditBtn;
    this.ivVipIcon = ivVipIcon;
    this.llAlbumEmptyHolder = llAlbumEmptyHolder;
    this.llAlbumTitle = llAlbumTitle;
    this.llBurnedInfo = llBurnedInfo;
    this.llDressUp = llDressUp;
    this.llFans = llFans;
    this.llFollow = llFollow;
    // The nested bindings are kept as given; their views belong to those bindings, not to fields
    // of this class.
    this.llMine1 = llMine1;
    this.llMine2 = llMine2;
    this.llMyPost = llMyPost;
    this.llNoble = llNoble;
    this.llRealPerson = llRealPerson;
    this.llServer = llServer;
    this.llSetting = llSetting;
    this.llUpload = llUpload;
    this.llVisitor = llVisitor;
    this.llWallet = llWallet;
    this.myFuncLine = myFuncLine;
    this.panelImg = panelImg;
    this.rvPhoto = rvPhoto;
    this.scrollLayout = scrollLayout;
    this.topInset = topInset;
    this.tvAuthTitle = tvAuthTitle;
    this.tvBalance = tvBalance;
    this.tvBurnedCount = tvBurnedCount;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFuncMyTitle = tvFuncMyTitle;
    this.tvMinUserNick = tvMinUserNick;
    this.tvNewFans = tvNewFans;
    this.tvNewVisitor = tvNewVisitor;
    this.tvPostGo = tvPostGo;
    this.tvRestore = tvRestore;
    this.tvUserId = tvUserId;
    this.tvVipDeadline = tvVipDeadline;
    this.tvVipDesc = tvVipDesc;
    this.tvVisitor = tvVisitor;
  }

  /**
   * Uses the default component, which is why callers do not need the deprecated overload that
   * takes one.
   */
  public static FragmentMineV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding is
    // still this layout's binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type; a view from
    // another layout would not satisfy it.
    return (FragmentMineV3Binding)bind(component, view, R.layout.fragment_mine_v3);
  }

  @Deprecated
  @NonNull
  public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the root's layout params be
    // resolved against the parent, following LayoutInflater's usual behaviour.
    return (FragmentMineV3Binding)inflateInternal(inflater, R.layout.fragment_mine_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false; because there is no parent, the root
    // view's layout params are not resolved until it is added somewhere.
    return (FragmentMineV3Binding)inflateInternal(inflater, R.layout.fragment_mine_v3, null, false, component);
  }
}
