/*
 * Binds the payment dialog under a ConstraintLayout root: a title ConstraintLayout and TextViews
 * for balance, pay, pay average, pay title, pay total and recharge. inflate builds the tree and
 * hands it to bind. bind finds the seven children by ID in a fixed order and stops at the first
 * one that is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView, which is the whole dialog.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAverage;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvRecharge;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvPay, @NonNull TextView tvPayAverage,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayTotal, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPayAverage = tvPayAverage;
    this.tvPayTitle = tvPayTitle;
    this.tvPayTotal = tvPayTotal;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so nothing is attached and the
   * layout params come from no container.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Each branch sets id, looks the view up and breaks out of the labeled block on null, which
    // leaves id at the failing lookup. For instance, a missing tv_pay_total stops the lookups
    // after five successes, and tv_recharge is never searched.
    int id;
    missingId: {
      id = R$id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R$id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R$id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R$id.tv_pay_average;
      TextView tvPayAverage = rootView.findViewById(id);
      if (tvPayAverage == null) {
        break missingId;
      }

      id = R$id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R$id.tv_pay_total;
      TextView tvPayTotal = rootView.findViewById(id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R$id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; the root cast fails if the bound view is not
      // a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, clTitle, tvBalance, tvPay,
          tvPayAverage, tvPayTitle, tvPayTotal, tvRecharge);
    }
    // getResourceName converts the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
