/*
 * View binding for the activity_gesture_lock_setting layout. Both inflate overloads load the
 * layout and then always pass its root to bind. bind looks up each of the five child views by ID
 * and builds the holder only once all are found. The root is cast to LinearLayout, so the top
 * element of the layout must be one.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.ralnonia.beautypark.R;

/**
 * View binding for activity_gesture_lock_setting; bind throws instead of returning a partial binding.
 */
public final class ActivityGestureLockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View llTitle;

  @NonNull
  public final PatternLockerView patternLockView;

  @NonNull
  public final TextView tvCancelSetting;

  @NonNull
  public final TextView tvGestureMsg;

  @NonNull
  public final TextView tvHint;

  private ActivityGestureLockSettingBinding(@NonNull LinearLayout rootView, @NonNull View llTitle, @NonNull PatternLockerView patternLockView, @NonNull TextView tvCancelSetting, @NonNull TextView tvGestureMsg, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.patternLockView = patternLockView;
    this.tvCancelSetting = tvCancelSetting;
    this.tvGestureMsg = tvGestureMsg;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // would return the parent, not the layout's own root that bind needs; the view is added by
    // hand below instead.
    View root = inflater.inflate(R.layout.activity_gesture_lock_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLockSettingBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks to the error path below, and reaching the return
    // means all five views exist.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockerView patternLockView = rootView.findViewById(id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_setting;
      TextView tvCancelSetting = rootView.findViewById(id);
      if (tvCancelSetting == null) {
        break missingId;
      }

      id = R.id.tv_gesture_msg;
      TextView tvGestureMsg = rootView.findViewById(id);
      if (tvGestureMsg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityGestureLockSettingBinding((LinearLayout) rootView, llTitle, patternLockView, tvCancelSetting, tvGestureMsg, tvHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
