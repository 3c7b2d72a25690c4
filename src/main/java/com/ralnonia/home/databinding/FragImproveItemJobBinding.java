/*
 * Binds the job item layout, made of a LinearLayout root holding left and right RecyclerViews, a
 * title and a description TextView, and an AppCompatButton. Each inflate overload inflates
 * frag_improve_item_job, optionally adds it to a parent, and then calls bind. bind resolves the
 * five views in a set order. It constructs the binding only after all five are found; otherwise it
 * throws a NullPointerException with the first missing view's resource name.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FragImproveItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatButton tvNextStep;

  @NonNull
  public final TextView tvTitle;

  private FragImproveItemJobBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TextView tvDesc,
      @NonNull AppCompatButton tvNextStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvDesc = tvDesc;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImproveItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a standalone root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImproveItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is decided by attachToParent,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R$layout.frag_improve_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a failure can leave the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragImproveItemJobBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its findViewById, so the value left after a break points at
    // the view that was missing.
    missingId: {
      id = R$id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R$id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R$id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R$id.tv_nextStep;
      AppCompatButton tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayout; any other root throws ClassCastException
      // here.
      return new FragImproveItemJobBinding((LinearLayout) rootView, rvLeft, rvRight, tvDesc,
          tvNextStep, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type stays NullPointerException even though the cause is a missing view, so
    // callers catching it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
