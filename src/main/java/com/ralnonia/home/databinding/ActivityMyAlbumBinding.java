/*
 * Holds final references to the album screen's views, including the album list, the title bar
 * parts and several action rows, and supplies static factories for it. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.activity_my_album, and bind wraps a view
 * that already holds that layout. The concrete subclass the library creates fills in the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBurnedAfterRead;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRedpacket;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintMini;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vTitleLine;

  /**
   * The abstract type only stores what a subclass passes in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBurnedAfterRead, LinearLayout llConfirm,
      LinearLayout llDelete, LinearLayout llRedpacket, LinearLayout llTitle, LinearLayout llUpload,
      RecyclerView rcvAlbum, TextView tvConfirm, TextView tvHint, TextView tvHintMini,
      TextView tvTitle, TextView tvTitleRight, View vTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBurnedAfterRead = llBurnedAfterRead;
    this.llConfirm = llConfirm;
    this.llDelete = llDelete;
    this.llRedpacket = llRedpacket;
    this.llTitle = llTitle;
    this.llUpload = llUpload;
    this.rcvAlbum = rcvAlbum;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvHintMini = tvHintMini;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.vTitleLine = vTitleLine;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned root is not added to root, though root still shapes
    // its layout params.
    return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned view without a parent, so the caller must add it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityMyAlbumBinding>inflateInternal(inflater, R.layout.activity_my_album, null, false, component);
  }

  public static ActivityMyAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_my_album layout for the cast to hold.
    return (ActivityMyAlbumBinding)bind(component, view, R.layout.activity_my_album);
  }
}
