/*
 * Gives direct access to eight views of the fragment_message_page layout, including a TabLayout, a
 * ViewPager2, two ImageViews and two plain Views. Static factories inflate the layout or bind to a
 * view already built from it. The root ConstraintLayout is itself one of the fields, cvRoot, so
 * callers can reach the top view through that field as well as through getRoot. Every factory
 * forwards to the overloads marked deprecated, which let ViewDataBinding build the concrete
 * subclass and cast it.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.home.R$layout;

public abstract class FragmentMessagePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvRoot;
    @NonNull
    public final View divTitleDividerLine;
    @NonNull
    public final ImageView ivCustomerService;
    @NonNull
    public final ImageView ivNotificationsSetting;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View topInset;
    @NonNull
    public final ViewPager2 viewPager;

  /**
   * Parameters follow the field names in ASCII order, not the order on screen. divTitleDividerLine
   * and topInset are both View, and ivCustomerService and ivNotificationsSetting are both
   * ImageView, so swapping either pair still compiles but wires the wrong view.
   */
  public FragmentMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout cvRoot,  View divTitleDividerLine,  ImageView ivCustomerService,
       ImageView ivNotificationsSetting,  LinearLayout llContent,  TabLayout tabLayout,
       View topInset,  ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.divTitleDividerLine = divTitleDividerLine;
    this.ivCustomerService = ivCustomerService;
    this.ivNotificationsSetting = ivNotificationsSetting;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.topInset = topInset;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the layout parameters of the root element are not
    // resolved against a container.
    return (FragmentMessagePageBinding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_message_page, null, false, bindingComponent);
   }

  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentMessagePageBinding)ViewDataBinding.inflateInternal(inflater, R$layout.fragment_message_page, root, attachToRoot, bindingComponent);
  }

  public static FragmentMessagePageBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagePageBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    return (FragmentMessagePageBinding)bind(bindingComponent, view, R$layout.fragment_message_page);
  }
}
