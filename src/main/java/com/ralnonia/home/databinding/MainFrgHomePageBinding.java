/*
 * Declares typed handles for the home page layout: the top bar with search and tabs, the invite
 * panel, a draggable push button, the page pager and its wrapping parent view. The static
 * factories reach the data-binding library with layout main_frg_home_page. Overloads without a
 * component use the default component and forward to the deprecated versions that take one. The
 * library builds the concrete binding, which passes every located view into the constructor so the
 * fields are set once and stay final.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.core.widget.DragFloatActionButton;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.view.viewpager2ex.ViewPager2StupidParent;

/**
 * Twelve view handles, all marked non-null; the constructor takes them in alphabetical order of
 * field name.
 */
public abstract class MainFrgHomePageBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton btnPush;

  @NonNull
  public final LinearLayout clInvite;

  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final View divTitleDividerLine;

  @NonNull
  public final ImageView imgCloseInvite;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ViewPager2StupidParent stupidParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topInset;

  @NonNull
  public final ViewPager2 vpHomePage;

  /**
   * The parameter order matches the field order exactly, and any subclass must pass its views in
   * this sequence. Note that topInset and divTitleDividerLine are plain View types.
   */
  public MainFrgHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton btnPush, LinearLayout clInvite, ConstraintLayout cvRoot,
      View divTitleDividerLine, ImageView imgCloseInvite, ImageView imgInvite,
      AppCompatImageView ivSearch, ViewPager2StupidParent stupidParent, TabLayout tabLayout,
      ConstraintLayout topBar, View topInset, ViewPager2 vpHomePage) {
    // The base class keeps the component, the root and the local field count, and the fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.clInvite = clInvite;
    this.cvRoot = cvRoot;
    this.divTitleDividerLine = divTitleDividerLine;
    this.imgCloseInvite = imgCloseInvite;
    this.imgInvite = imgInvite;
    this.ivSearch = ivSearch;
    this.stupidParent = stupidParent;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.topInset = topInset;
    this.vpHomePage = vpHomePage;
  }

  @NonNull
  public static MainFrgHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attachment, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFrgHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated tree. attachToRoot controls whether
    // it is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFrgHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_frg_home_page through the given component and returns the
    // matching binding, typed here as this class.
    return ViewDataBinding.<MainFrgHomePageBinding>inflateInternal(inflater, R$layout.main_frg_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFrgHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must add the root to a container itself.
    return ViewDataBinding.<MainFrgHomePageBinding>inflateInternal(inflater, R$layout.main_frg_home_page, null, false, component);
  }

  public static MainFrgHomePageBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFrgHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding for this layout id around the given view, and the cast
    // narrows its general return type.
    return (MainFrgHomePageBinding)bind(component, view, R$layout.main_frg_home_page);
  }
}
