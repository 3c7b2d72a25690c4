/*
 * Exposes 27 views of fragment_ralnonia_check_start as typed fields and offers the factory methods
 * for its binding. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_ralnonia_check_start, and bind wraps a view that was inflated already.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it. FragmentRalnoniaCheckStartBindingImpl reads the views from slots 1
 * to 27 of its bindings array and passes them to the protected constructor in that order.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.view.ScanningView;

/**
 * Binding for the fragment_ralnonia_check_start layout; the view fields are fixed at construction.
 */
public abstract class FragmentRalnoniaCheckStartBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's table; the fields follow slot order from here to
   * tvAvailableCount at slot 27.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRalnoniaCheck;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgSelectPhoto;

  @NonNull
  public final ImageView ivAppearance;

  @NonNull
  public final ImageView ivGoldenEye;

  @NonNull
  public final ImageView ivShareTitleHeader;

  @NonNull
  public final ImageView ivThumpDown;

  @NonNull
  public final ImageView ivThumpUp;

  /**
   * The Impl casts slot 11 to TextView, so the element with id layer must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView layer;

  /**
   * Only View is declared, because slot 12 is cast to View alone, so callers get no subclass
   * methods without a further cast.
   */
  @NonNull
  public final View layer2;

  @NonNull
  public final LinearLayout llThump;

  @NonNull
  public final LinearLayoutCompat llcPrompt;

  /**
   * Slot 15 is cast to MotionLayout, so a plain ConstraintLayout at this id would fail that cast.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvCheckStep;

  @NonNull
  public final RecyclerView rvHead;

  /**
   * The project's ScanningView from com.ralnonia.home.view, read from slot 18.
   */
  @NonNull
  public final ScanningView scanningView;

  @NonNull
  public final TextView tvCheckedPhotoInfo;

  @NonNull
  public final TextView tvCheckedPhotoRank;

  @NonNull
  public final TextView tvCheckedScore;

  @NonNull
  public final TextView tvCheckedTitle;

  @NonNull
  public final TextView tvDetectionStatus;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvThumbCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Last parameter, filled from slot 27, the highest slot in the Impl's table.
   */
  @NonNull
  public final TextView tvAvailableCount;

  /**
   * Parameter order mirrors slots 1 to 27. Many parameters share ImageView or TextView, so a swap
   * among them would still compile and would silently attach the wrong views to fields.
   */
  protected FragmentRalnoniaCheckStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      TextView btnRalnoniaCheck,
      FrameLayout flStatus,
      ImageView imgQrcode,
      ImageView imgSelectPhoto,
      ImageView ivAppearance,
      ImageView ivGoldenEye,
      ImageView ivShareTitleHeader,
      ImageView ivThumpDown,
      ImageView ivThumpUp,
      TextView layer,
      View layer2,
      LinearLayout llThump,
      LinearLayoutCompat llcPrompt,
      MotionLayout motionLayout,
      RecyclerView rvCheckStep,
      RecyclerView rvHead,
      ScanningView scanningView,
      TextView tvCheckedPhotoInfo,
      TextView tvCheckedPhotoRank,
      TextView tvCheckedScore,
      TextView tvCheckedTitle,
      TextView tvDetectionStatus,
      TextView tvPhoto,
      TextView tvThumbCount,
      TextView tvTime,
      TextView tvAvailableCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRalnoniaCheck = btnRalnoniaCheck;
    this.flStatus = flStatus;
    this.imgQrcode = imgQrcode;
    this.imgSelectPhoto = imgSelectPhoto;
    this.ivAppearance = ivAppearance;
    this.ivGoldenEye = ivGoldenEye;
    this.ivShareTitleHeader = ivShareTitleHeader;
    this.ivThumpDown = ivThumpDown;
    this.ivThumpUp = ivThumpUp;
    this.layer = layer;
    this.layer2 = layer2;
    this.llThump = llThump;
    this.llcPrompt = llcPrompt;
    this.motionLayout = motionLayout;
    this.rvCheckStep = rvCheckStep;
    this.rvHead = rvHead;
    this.scanningView = scanningView;
    this.tvCheckedPhotoInfo = tvCheckedPhotoInfo;
    this.tvCheckedPhotoRank = tvCheckedPhotoRank;
    this.tvCheckedScore = tvCheckedScore;
    this.tvCheckedTitle = tvCheckedTitle;
    this.tvDetectionStatus = tvDetectionStatus;
    this.tvPhoto = tvPhoto;
    this.tvThumbCount = tvThumbCount;
    this.tvTime = tvTime;
    this.tvAvailableCount = tvAvailableCount;
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged.
   */
  @NonNull
  public static FragmentRalnoniaCheckStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalnoniaCheckStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRalnoniaCheckStartBinding>inflateInternal(inflater, R.layout.fragment_ralnonia_check_start, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentRalnoniaCheckStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRalnoniaCheckStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRalnoniaCheckStartBinding>inflateInternal(inflater, R.layout.fragment_ralnonia_check_start, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_ralnonia_check_start; the overload below casts
   * because the base bind returns a ViewDataBinding.
   */
  public static FragmentRalnoniaCheckStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRalnoniaCheckStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRalnoniaCheckStartBinding)bind(component, view, R.layout.fragment_ralnonia_check_start);
  }
}
