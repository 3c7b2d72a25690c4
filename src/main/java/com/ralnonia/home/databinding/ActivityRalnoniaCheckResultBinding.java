/*
 * Holds a final, typed reference to each view of the check-result layout and offers static entry
 * points that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * the layout id activity_ralnonia_check_result. Through that path the framework returns the
 * concrete ActivityRalnoniaCheckResultBindingImpl, which fills these fields. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;

/**
 * The class is abstract because locating the views is left to
 * ActivityRalnoniaCheckResultBindingImpl. Callers hold this type, and inflate or bind hands them
 * that subclass.
 */
public abstract class ActivityRalnoniaCheckResultBinding extends ViewDataBinding {
  /**
   * The field name is kept as declared, with a capital L. The subclass fills it from the view it
   * maps to the _line id.
   */
  @NonNull
  public final View Line;

  @NonNull
  public final TextView btnReCheck;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clMyBtn;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ConstraintLayout flCheckedPhotoInfo;

  @NonNull
  public final ImageFilterView imgPhotoDecoration;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgSelectPhoto;

  @NonNull
  public final ImageView ivCheckedScoreImg;

  @NonNull
  public final ImageView ivShareTitleHeader;

  @NonNull
  public final ImageView ivThumpDown;

  @NonNull
  public final ImageView ivThumpUp;

  @NonNull
  public final LinearLayout llThump;

  @NonNull
  public final View spPosition;

  /**
   * This field is typed as the project's StateLayout. The subclass casts its mapped view to that
   * class at construction, so a different view class under this id throws ClassCastException
   * there.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCheckedPhotoInfo;

  @NonNull
  public final TextView tvCheckedPhotoRank;

  @NonNull
  public final TextView tvCheckedScore;

  @NonNull
  public final TextView tvCheckedScoreUnit;

  @NonNull
  public final TextView tvCheckedTitle;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvPartakeTitle;

  /**
   * Each argument is stored unchanged in the field of the same name, so callers must supply the
   * views in exactly this parameter order. The subclass does this by indexing its mapped-view
   * array. _localFieldCount is passed on to the superclass as given.
   */
  public ActivityRalnoniaCheckResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View Line, TextView btnReCheck, TextView btnShare, CardView cardview1,
      ConstraintLayout clContent, LinearLayout clMyBtn, ConstraintLayout clPhoto,
      ConstraintLayout clScore, ConstraintLayout flCheckedPhotoInfo,
      ImageFilterView imgPhotoDecoration, ImageView imgQrcode, ImageView imgSelectPhoto,
      ImageView ivCheckedScoreImg, ImageView ivShareTitleHeader, ImageView ivThumpDown,
      ImageView ivThumpUp, LinearLayout llThump, View spPosition, StateLayout stateLayout,
      TextView tvCheckedPhotoInfo, TextView tvCheckedPhotoRank, TextView tvCheckedScore,
      TextView tvCheckedScoreUnit, TextView tvCheckedTitle, TextView tvDownloadTitle,
      TextView tvPartakeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Line = Line;
    this.btnReCheck = btnReCheck;
    this.btnShare = btnShare;
    this.cardview1 = cardview1;
    this.clContent = clContent;
    this.clMyBtn = clMyBtn;
    this.clPhoto = clPhoto;
    this.clScore = clScore;
    this.flCheckedPhotoInfo = flCheckedPhotoInfo;
    this.imgPhotoDecoration = imgPhotoDecoration;
    this.imgQrcode = imgQrcode;
    this.imgSelectPhoto = imgSelectPhoto;
    this.ivCheckedScoreImg = ivCheckedScoreImg;
    this.ivShareTitleHeader = ivShareTitleHeader;
    this.ivThumpDown = ivThumpDown;
    this.ivThumpUp = ivThumpUp;
    this.llThump = llThump;
    this.spPosition = spPosition;
    this.stateLayout = stateLayout;
    this.tvCheckedPhotoInfo = tvCheckedPhotoInfo;
    this.tvCheckedPhotoRank = tvCheckedPhotoRank;
    this.tvCheckedScore = tvCheckedScore;
    this.tvCheckedScoreUnit = tvCheckedScoreUnit;
    this.tvCheckedTitle = tvCheckedTitle;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvPartakeTitle = tvPartakeTitle;
  }

  @NonNull
  public static ActivityRalnoniaCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces an unattached binding, because the overload it calls inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRalnoniaCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root view takes its layout params from that parent.
    // attachToRoot decides whether the new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRalnoniaCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned without a
    // cast.
    return ViewDataBinding.<ActivityRalnoniaCheckResultBinding>inflateInternal(inflater, R.layout.activity_ralnonia_check_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRalnoniaCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the inflated root has no parent-supplied layout params until it
    // is added somewhere.
    return ViewDataBinding.<ActivityRalnoniaCheckResultBinding>inflateInternal(inflater, R.layout.activity_ralnonia_check_result, null, false, component);
  }

  public static ActivityRalnoniaCheckResultBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated, routing through the deprecated overload
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRalnoniaCheckResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityRalnoniaCheckResultBinding)bind(component, view, R.layout.activity_ralnonia_check_result);
  }
}
