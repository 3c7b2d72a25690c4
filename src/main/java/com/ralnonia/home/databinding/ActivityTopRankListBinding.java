/*
 * Declares the typed view references and the TopRankListViewModel slot for the
 * activity_top_rank_list layout, plus static factories that produce a binding for it. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and fall
 * through to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_top_rank_list. Subclasses must supply setVm, and getVm only reads the mVm they
 * write.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.toprank.TopRankListViewModel;
import com.ralnonia.home.view.viewpager2ex.ViewPager2StupidParent;

public abstract class ActivityTopRankListBinding extends ViewDataBinding {
  /**
   * Not the same view as viewPager below: this field is typed ViewPager2StupidParent, the other
   * ViewPager2, and the two names differ only in the case of the first letter.
   */
  @NonNull
  public final ViewPager2StupidParent ViewPager;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public TopRankListViewModel mVm;

  /**
   * Views are stored exactly in parameter order, so a subclass must pass them in this order;
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding.
   */
  public ActivityTopRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2StupidParent ViewPager, ImageView btnBack, TextView btnFilter,
      ConstraintLayout clTitle, ImageView imgBack, ImageView ivHow, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPager = ViewPager;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.ivHow = ivHow;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable TopRankListViewModel vm);

  @Nullable
  public TopRankListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTopRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for this layout id.
    return ViewDataBinding.<ActivityTopRankListBinding>inflateInternal(inflater, R.layout.activity_top_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopRankListBinding>inflateInternal(inflater, R.layout.activity_top_rank_list, null, false, component);
  }

  @Deprecated
  public static ActivityTopRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the library build the binding for this layout, which is then
    // cast back to this class.
    return (ActivityTopRankListBinding)bind(component, view, R.layout.activity_top_rank_list);
  }
}
