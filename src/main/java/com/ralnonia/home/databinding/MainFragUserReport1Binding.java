/*
 * Holds direct references to the tip panel and the list of the first report layout, whose root is
 * a LinearLayout. inflate reads the layout, attaches it if asked, then delegates to bind. bind
 * looks up each required view by id and builds the holder only when both are present. Otherwise it
 * throws, naming the resource of the first id it could not find.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainFragUserReport1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvList;

  private MainFragUserReport1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTip,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragUserReport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragUserReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attachment is always false here, leaving it
    // to the explicit addView below. If attachToParent is true while parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R$layout.main_frag_user_report_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragUserReport1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the lookup that failed. If
    // both views are absent, ll_tip is the one reported.
    missingId: {
      id = R$id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R$id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new MainFragUserReport1Binding((LinearLayout) rootView, llTip, rvList);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
