/*
 * Declares the typed view handles and the vm variable for the activity_my_noble layout, plus the
 * static ways to create a binding for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * R.layout.activity_my_noble. The bind overloads likewise end in ViewDataBinding.bind on an
 * existing view. A subclass fills the final view fields through the constructor and supplies
 * setVm, while getVm only reads the shared mVm field.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.mine.noble.vm.MyNobleViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds sixteen views, each final and marked non-null, so callers can use them without checks once
 * a binding exists.
 */
public abstract class ActivityMyNobleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarUserInfo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final ImageView ivNobleUpdateStrategy;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvMyNobleDailyTaskList;

  @NonNull
  public final RecyclerView rvMyNobleNewTaskList;

  @NonNull
  public final AppCompatSeekBar sbNobleLevel;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvMyNobleDailyTask;

  @NonNull
  public final TextView tvMyNobleNewTask;

  @NonNull
  public final TextView tvNobleLevelPre;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewMyNobleBg;

  @NonNull
  public final ViewPager2 vpMyNoble;

  /**
   * Marked Bindable so the data binding layer can track the variable; a subclass's setVm writes it
   * and getVm reads it.
   */
  @Bindable
  public MyNobleViewModel mVm;

  /**
   * Parameters arrive in the declared field order. _localFieldCount is the number of observable
   * fields the subclass watches, and it is passed on to ViewDataBinding.
   */
  public ActivityMyNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarUserInfo, ShapeableImageView ivAvatar, ImageView ivNobleIcon,
      ImageView ivNobleUpdateStrategy, MagicIndicator magicIndicator,
      RecyclerView rvMyNobleDailyTaskList, RecyclerView rvMyNobleNewTaskList,
      AppCompatSeekBar sbNobleLevel, NestedScrollView scrollLayout, TextView tvMyNobleDailyTask,
      TextView tvMyNobleNewTask, TextView tvNobleLevelPre, TextView tvUserName, TextView tvVip,
      View viewMyNobleBg, ViewPager2 vpMyNoble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarUserInfo = appBarUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivNobleIcon = ivNobleIcon;
    this.ivNobleUpdateStrategy = ivNobleUpdateStrategy;
    this.magicIndicator = magicIndicator;
    this.rvMyNobleDailyTaskList = rvMyNobleDailyTaskList;
    this.rvMyNobleNewTaskList = rvMyNobleNewTaskList;
    this.sbNobleLevel = sbNobleLevel;
    this.scrollLayout = scrollLayout;
    this.tvMyNobleDailyTask = tvMyNobleDailyTask;
    this.tvMyNobleNewTask = tvMyNobleNewTask;
    this.tvNobleLevelPre = tvNobleLevelPre;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.viewMyNobleBg = viewMyNobleBg;
    this.vpMyNoble = vpMyNoble;
  }

  /**
   * The concrete binding implements this and decides what a new model does to its views.
   */
  public abstract void setVm(@Nullable MyNobleViewModel vm);

  @Nullable
  public MyNobleViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static ActivityMyNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityMyNobleBinding>inflateInternal(inflater, R.layout.activity_my_noble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNobleBinding>inflateInternal(inflater, R.layout.activity_my_noble, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, such as one set as activity content, instead of
   * inflating a new one.
   */
  public static ActivityMyNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ActivityMyNobleBinding)bind(component, view, R.layout.activity_my_noble);
  }
}
