/*
 * Binds the cash-advance result screen's fourteen views to final fields without data binding.
 * inflate creates the layout and passes its root to bind, which looks up each required id in turn
 * and builds the holder. If a lookup fails, bind stops at that view and throws a
 * NullPointerException naming its resource, so a returned instance has every field set. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class ActivityInvitaionCashAdvanceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvDestination;

  @NonNull
  public final ConstraintLayout cvFailedReason;

  @NonNull
  public final ConstraintLayout cvOrderCode;

  @NonNull
  public final ConstraintLayout cvTime;

  @NonNull
  public final ImageFilterView ivCashAdvanceResult;

  @NonNull
  public final TextView tvCashAdvanceResult;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationTitle;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvFailedReasonTitle;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private so that instances only come from bind, which has already checked that none of the
   * views is null.
   */
  private ActivityInvitaionCashAdvanceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvDestination, @NonNull ConstraintLayout cvFailedReason,
      @NonNull ConstraintLayout cvOrderCode, @NonNull ConstraintLayout cvTime,
      @NonNull ImageFilterView ivCashAdvanceResult, @NonNull TextView tvCashAdvanceResult,
      @NonNull TextView tvDestination, @NonNull TextView tvDestinationTitle,
      @NonNull TextView tvFailedReason, @NonNull TextView tvFailedReasonTitle,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderCodeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.cvDestination = cvDestination;
    this.cvFailedReason = cvFailedReason;
    this.cvOrderCode = cvOrderCode;
    this.cvTime = cvTime;
    this.ivCashAdvanceResult = ivCashAdvanceResult;
    this.tvCashAdvanceResult = tvCashAdvanceResult;
    this.tvDestination = tvDestination;
    this.tvDestinationTitle = tvDestinationTitle;
    this.tvFailedReason = tvFailedReason;
    this.tvFailedReasonTitle = tvFailedReasonTitle;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeTitle = tvOrderCodeTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitaionCashAdvanceResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the other overload with
    // a parent when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitaionCashAdvanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the add happens in the next step.
    View root = inflater.inflate(R.layout.activity_invitaion_cash_advance_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitaionCashAdvanceResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource id.
    int id;
    // Each successful lookup falls through to the next, and the return at the end is reached only
    // when all fourteen views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.cv_destination;
      ConstraintLayout cvDestination = rootView.findViewById(id);
      if (cvDestination == null) {
        break missingId;
      }

      id = R.id.cv_failed_reason;
      ConstraintLayout cvFailedReason = rootView.findViewById(id);
      if (cvFailedReason == null) {
        break missingId;
      }

      id = R.id.cv_order_code;
      ConstraintLayout cvOrderCode = rootView.findViewById(id);
      if (cvOrderCode == null) {
        break missingId;
      }

      id = R.id.cv_time;
      ConstraintLayout cvTime = rootView.findViewById(id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.iv_cash_advance_result;
      ImageFilterView ivCashAdvanceResult = rootView.findViewById(id);
      if (ivCashAdvanceResult == null) {
        break missingId;
      }

      id = R.id.tv_cash_advance_result;
      TextView tvCashAdvanceResult = rootView.findViewById(id);
      if (tvCashAdvanceResult == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_title;
      TextView tvDestinationTitle = rootView.findViewById(id);
      if (tvDestinationTitle == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      TextView tvFailedReason = rootView.findViewById(id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason_title;
      TextView tvFailedReasonTitle = rootView.findViewById(id);
      if (tvFailedReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_code_title;
      TextView tvOrderCodeTitle = rootView.findViewById(id);
      if (tvOrderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityInvitaionCashAdvanceResultBinding((ConstraintLayout) rootView,
          cvDestination, cvFailedReason, cvOrderCode, cvTime, ivCashAdvanceResult,
          tvCashAdvanceResult, tvDestination, tvDestinationTitle, tvFailedReason,
          tvFailedReasonTitle, tvOrderCode, tvOrderCodeTitle, tvTime, tvTimeTitle);
    }
    // For example, if only tv_order_code is absent, the first ten lookups pass, id holds
    // R.id.tv_order_code, and the message ends with its name in package:id/tv_order_code form.
    // This local variable shares its name with the label, which Java keeps in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
