/*
 * Abstract binding for the act_photo_view layout that exposes its back button, index text and
 * ViewPager2. The static inflate and bind helpers go through ViewDataBinding, which asks the
 * registered mapper for the concrete class by layout ID. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.ralnonia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;

/**
 * Binding for the act_photo_view layout; the view fields are fixed at construction.
 */
public abstract class ActPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvPhotoIndex;

  @NonNull
  public final ViewPager2 vpGallery;

  protected ActPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      TextView tvPhotoIndex,
      ViewPager2 vpGallery) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvPhotoIndex = tvPhotoIndex;
    this.vpGallery = vpGallery;
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the layout ID selects the concrete class through the mapper.
    return ViewDataBinding.<ActPhotoViewBinding>inflateInternal(inflater, R.layout.act_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false, so the inflated view keeps no container layout params.
    return ViewDataBinding.<ActPhotoViewBinding>inflateInternal(inflater, R.layout.act_photo_view, null, false, component);
  }

  public static ActPhotoViewBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this layout's binding; the core mapper throws when
    // the view lacks the expected tag.
    return (ActPhotoViewBinding)bind(component, view, R.layout.act_photo_view);
  }
}
