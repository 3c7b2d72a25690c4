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
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;

/**
 * Binding for the act_my_album_preview layout; the view fields are fixed at construction.
 */
public abstract class ActMyAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBurnedAfterRead;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRedpacket;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final TextView tvPhotoType;

  @NonNull
  public final TextView tvSetBurnedAfterRead;

  @NonNull
  public final TextView tvSetRedpacket;

  @NonNull
  public final ViewPager2 vpGallery;

  /**
   * Each view field is assigned exactly once, here, and never changes afterwards.
   */
  protected ActMyAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      LinearLayout llBurnedAfterRead,
      LinearLayout llDelete,
      LinearLayout llRedpacket,
      TextView tvPhotoIndex,
      TextView tvPhotoType,
      TextView tvSetBurnedAfterRead,
      TextView tvSetRedpacket,
      ViewPager2 vpGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llBurnedAfterRead = llBurnedAfterRead;
    this.llDelete = llDelete;
    this.llRedpacket = llRedpacket;
    this.tvPhotoIndex = tvPhotoIndex;
    this.tvPhotoType = tvPhotoType;
    this.tvSetBurnedAfterRead = tvSetBurnedAfterRead;
    this.tvSetRedpacket = tvSetRedpacket;
    this.vpGallery = vpGallery;
  }

  @NonNull
  public static ActMyAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must match act_my_album_preview, or inflateInternal builds a binding for a
    // different layout.
    return ViewDataBinding.<ActMyAlbumPreviewBinding>inflateInternal(inflater, R.layout.act_my_album_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActMyAlbumPreviewBinding>inflateInternal(inflater, R.layout.act_my_album_preview, null, false, component);
  }

  public static ActMyAlbumPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyAlbumPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_my_album_preview; otherwise this cast fails.
    return (ActMyAlbumPreviewBinding)bind(component, view, R.layout.act_my_album_preview);
  }
}
