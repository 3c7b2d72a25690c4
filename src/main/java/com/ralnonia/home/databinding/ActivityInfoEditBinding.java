/*
 * Typed access to the views of the activity_info_edit layout: a title bar, an avatar and an audit
 * avatar, an upload image, a user name row, a sign text, five QyListItem rows, a tag row with its
 * RecyclerView, the llWechat row with its tip, save and progress texts, and a StateLayout. The
 * static bind and inflate methods hand this layout's id to the ViewDataBinding helpers and cast
 * the result, while a subclass supplies the twenty-four views to the constructor. Fields are final
 * and public, so screens read views straight from the binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.statelayout.StateLayout;
import com.ralnonia.home.widget.QyListItem;

public abstract class ActivityInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnEditUserName;

  /**
   * Declared as a plain TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView etSignContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgMore;

  /**
   * All five rows share the QyListItem type, so code can handle itemBirthDay through itemWechat
   * alike.
   */
  @NonNull
  public final QyListItem itemBirthDay;

  @NonNull
  public final QyListItem itemBodySize;

  @NonNull
  public final QyListItem itemJob;

  @NonNull
  public final QyListItem itemLiveCity;

  @NonNull
  public final QyListItem itemWechat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarAudit;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout lyxTitleBar;

  /**
   * Only the RecyclerView is held here, and the caller must set an adapter and a layout manager
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvTag;

  /**
   * Typed as the StateLayout from the page.statelayout package, so its own methods need no cast.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWechatTip;

  /**
   * Typed only as View, so it exposes nothing beyond base View members.
   */
  @NonNull
  public final View vTitleLine;

  /**
   * The twenty-four views arrive in alphabetical field order, and a subclass must pass them in
   * exactly this order, since several share a type and a swap would not be caught by the compiler.
   */
  public ActivityInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnEditUserName, TextView etSignContent, ImageView imgBack,
      AppCompatImageView imgMore, QyListItem itemBirthDay, QyListItem itemBodySize,
      QyListItem itemJob, QyListItem itemLiveCity, QyListItem itemWechat,
      ShapeableImageView ivAvatar, ShapeableImageView ivAvatarAudit, ImageView ivUpload,
      LinearLayout llTag, LinearLayout llWechat, LinearLayout lyxTitleBar, RecyclerView rvTag,
      StateLayout stateLayout, TextView tvEditNum, TextView tvProgress, TextView tvSave,
      TextView tvTitle, TextView tvUserName, TextView tvWechatTip, View vTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditUserName = btnEditUserName;
    this.etSignContent = etSignContent;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.itemBirthDay = itemBirthDay;
    this.itemBodySize = itemBodySize;
    this.itemJob = itemJob;
    this.itemLiveCity = itemLiveCity;
    this.itemWechat = itemWechat;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAudit = ivAvatarAudit;
    this.ivUpload = ivUpload;
    this.llTag = llTag;
    this.llWechat = llWechat;
    this.lyxTitleBar = lyxTitleBar;
    this.rvTag = rvTag;
    this.stateLayout = stateLayout;
    this.tvEditNum = tvEditNum;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWechatTip = tvWechatTip;
    this.vTitleLine = vTitleLine;
  }

  /**
   * Binds to a view already inflated from activity_info_edit, using the default component.
   */
  public static ActivityInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoEditBinding)bind(component, view, R$layout.activity_info_edit);
  }

  /**
   * Supplies the layout id itself, so callers cannot inflate a different layout into this type.
   */
  @Deprecated
  @NonNull
  public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInfoEditBinding)inflateInternal(inflater, R$layout.activity_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is unattached.
    return (ActivityInfoEditBinding)inflateInternal(inflater, R$layout.activity_info_edit, null, false, component);
  }
}
