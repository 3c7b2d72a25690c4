/*
 * Holds typed references to forty-four views of the fragment_mine_v2 layout and offers static
 * factories that inflate the layout or bind to a view already inflated from it. The class is
 * abstract, so the views arrive through the constructor from a subclass that ViewDataBinding
 * creates when a factory runs. The class declares no binding variables of its own, so all it
 * carries are these view references.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$layout;

public abstract class FragmentMineV2Binding extends ViewDataBinding {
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
    /**
     * appBarLayout, cdl1 and scrollLayout are typed as AppBarLayout, CoordinatorLayout and
     * NestedScrollView, so their scrolling APIs can be used without casts.
     */
    @NonNull
    public final CoordinatorLayout cdl1;
    @NonNull
    public final ConstraintLayout clVip;
    @NonNull
    public final ConstraintLayout cvRoot;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgEdit;
    /**
     * imgPostLatest, ivAvatar and ivAvatarAudit are ShapeableImageView, so they accept shape
     * appearance settings beyond what plain ImageView offers.
     */
    @NonNull
    public final ShapeableImageView imgPostLatest;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final ShapeableImageView ivAvatarAudit;
    @NonNull
    public final LinearLayout llAlbumEmptyHolder;
    @NonNull
    public final LinearLayout llAlbumTitle;
    @NonNull
    public final LinearLayout llBurnedInfo;
    /**
     * Despite the ll prefix, llFans is a ConstraintLayout, as are llRealPerson, llVisitor and
     * llWallet; code that treats them as LinearLayout will not compile.
     */
    @NonNull
    public final ConstraintLayout llFans;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llMyPost;
    @NonNull
    public final ConstraintLayout llRealPerson;
    @NonNull
    public final LinearLayout llServer;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    public final ConstraintLayout llVisitor;
    @NonNull
    public final ConstraintLayout llWallet;
    @NonNull
    public final LinearLayout panelImg;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final NestedScrollView scrollLayout;
    @NonNull
    public final View topInset;
    @NonNull
    public final TextView tvAuthTitle;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBurnedCount;
    /**
     * tvDefaultAvatarWarn is a MaterialCardView, not a TextView, so TextView methods such as
     * setText are not available on it.
     */
    @NonNull
    public final MaterialCardView tvDefaultAvatarWarn;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvNewFans;
    @NonNull
    public final TextView tvNewVisitor;
    /**
     * tvPostGo is a LinearLayout rather than a TextView, so it has no text methods of its own.
     */
    @NonNull
    public final LinearLayout tvPostGo;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipDesc;
    @NonNull
    public final TextView tvVisitor;

  /**
   * Parameters are in ASCII order of the field names, which puts the capitalised FansTitle and
   * VisitorTitle first. With fifteen TextView parameters, a subclass that passes two of them in
   * swapped order still compiles, yet each field is wired to the wrong view.
   */
  public FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
       TextView FansTitle,  TextView VisitorTitle,  AppBarLayout appBarLayout,
       ConstraintLayout appBarUserInfo,  TextView btnBecomeVipNow,  CoordinatorLayout cdl1,
       ConstraintLayout clVip,  ConstraintLayout cvRoot,  ImageView imgBg,  ImageView imgEdit,
       ShapeableImageView imgPostLatest,  ImageView imgSetting,  ImageView imgVip,
       ShapeableImageView ivAvatar,  ShapeableImageView ivAvatarAudit,
       LinearLayout llAlbumEmptyHolder,  LinearLayout llAlbumTitle,  LinearLayout llBurnedInfo,
       ConstraintLayout llFans,  LinearLayout llFollow,  LinearLayout llMyPost,
       ConstraintLayout llRealPerson,  LinearLayout llServer,  LinearLayout llUpload,
       ConstraintLayout llVisitor,  ConstraintLayout llWallet,  LinearLayout panelImg,
       RecyclerView rvPhoto,  NestedScrollView scrollLayout,  View topInset,  TextView tvAuthTitle,
       TextView tvBalance,  TextView tvBurnedCount,  MaterialCardView tvDefaultAvatarWarn,
       TextView tvFans,  TextView tvFollow,  TextView tvNewFans,  TextView tvNewVisitor,
       LinearLayout tvPostGo,  TextView tvRestore,  TextView tvUserId,  TextView tvUserName,
       TextView tvVipDesc,  TextView tvVisitor) {
    // _localFieldCount sizes the observer slots the base class keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.FansTitle = FansTitle;
    this.VisitorTitle = VisitorTitle;
    this.appBarLayout = appBarLayout;
    this.appBarUserInfo = appBarUserInfo;
    this.btnBecomeVipNow = btnBecomeVipNow;
    this.cdl1 = cdl1;
    this.clVip = clVip;
    this.cvRoot = cvRoot;
    this.imgBg = imgBg;
    this.imgEdit = imgEdit;
    this.imgPostLatest = imgPostLatest;
    this.imgSetting = imgSetting;
    this.imgVip = imgVip;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAudit = ivAvatarAudit;
    this.llAlbumEmptyHolder = llAlbumEmptyHolder;
    this.llAlbumTitle = llAlbumTitle;
    this.llBurnedInfo = llBurnedInfo;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMyPost = llMyPost;
    this.llRealPerson = llRealPerson;
    this.llServer = llServer;
    this.llUpload = llUpload;
    this.llVisitor = llVisitor;
    this.llWallet = llWallet;
    this.panelImg = panelImg;
    this.rvPhoto = rvPhoto;
    this.scrollLayout = scrollLayout;
    this.topInset = topInset;
    this.tvAuthTitle = tvAuthTitle;
    this.tvBalance = tvBalance;
    this.tvBurnedCount = tvBurnedCount;
    this.tvDefaultAvatarWarn = tvDefaultAvatarWarn;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvNewFans = tvNewFans;
    this.tvNewVisitor = tvNewVisitor;
    this.tvPostGo = tvPostGo;
    this.tvRestore = tvRestore;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipDesc = tvVipDesc;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it to a container.
    return (FragmentMineV2Binding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_mine_v2, null, false, bindingComponent);
   }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   // Fills in DataBindingUtil's default component and delegates, so the result depends on that
   // global setting at the moment of the call.
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMineV2Binding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_mine_v2, root, attachToRoot, bindingComponent);
  }

  public static FragmentMineV2Binding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // Passes fragment_mine_v2 as the layout id, so the lookup builds the subclass for this layout
    // and the cast matches.
    return (FragmentMineV2Binding)bind(bindingComponent, view, R$layout.fragment_mine_v2);
  }
}
