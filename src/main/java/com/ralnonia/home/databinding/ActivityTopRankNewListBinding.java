/*
 * Declares the view references and view-model slot for activity_top_rank_new_list, with the same
 * field set as the top rank list binding except that the help image is ivHowTop. The plain inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_top_rank_new_list. setVm is
 * left to subclasses, and getVm simply returns mVm.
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

public abstract class ActivityTopRankNewListBinding extends ViewDataBinding {
  /**
   * Distinct from viewPager: this is the ViewPager2StupidParent instance, the other a plain
   * ViewPager2; only the first letter's case separates the names.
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
  public final ImageView ivHowTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public TopRankListViewModel mVm;

  /**
   * Each view argument is stored in the order received, so callers must keep this exact order or
   * fields receive the wrong views.
   */
  public ActivityTopRankNewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2StupidParent ViewPager, ImageView btnBack, TextView btnFilter,
      ConstraintLayout clTitle, ImageView imgBack, ImageView ivHowTop, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPager = ViewPager;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.clTitle = clTitle;
    this.imgBack = imgBack;
    this.ivHowTop = ivHowTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable TopRankListViewModel vm);

  @Nullable
  public TopRankListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTopRankNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopRankNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTopRankNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopRankNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_top_rank_new_list into root, attaching only when attachToRoot is true, and
    // returns the binding registered for that layout.
    return ViewDataBinding.<ActivityTopRankNewListBinding>inflateInternal(inflater, R.layout.activity_top_rank_new_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopRankNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityTopRankNewListBinding>inflateInternal(inflater, R.layout.activity_top_rank_new_list, null, false, component);
  }

  @Deprecated
  public static ActivityTopRankNewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result is cast to this class.
    return (ActivityTopRankNewListBinding)bind(component, view, R.layout.activity_top_rank_new_list);
  }
}
