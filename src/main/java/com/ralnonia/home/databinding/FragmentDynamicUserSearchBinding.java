/*
 * Wraps fragment_dynamic_user_search, whose CoordinatorLayout root holds two RecyclerViews,
 * rcvTopUser and rvList, alongside an AppBarLayout, a LinearLayout, a SmartRefreshLayout and a
 * result-title TextView. Both inflate paths create the tree and call bind, which looks up each id
 * in order. All six views must be found for a binding to be returned; otherwise a
 * NullPointerException names the missing one. The fields are final and set once in the private
 * constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.beautypark.R;

public final class FragmentDynamicUserSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvTopUser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvResultTitle;

  private FragmentDynamicUserSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcvTopUser, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llTop = llTop;
    this.rcvTopUser = rcvTopUser;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; adding getRoot() to a view
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params while making sure inflate returns the
    // new root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_user_search, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicUserSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out jumps past the return to the error path with id still set to the failed lookup.
    // If rcv_top_user is absent, the first two checks pass and the third breaks with id equal to
    // R.id.rcv_top_user.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcv_top_user;
      RecyclerView rcvTopUser = rootView.findViewById(id);
      if (rcvTopUser == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // All six views were found; the cast assumes the bound root is a CoordinatorLayout.
      return new FragmentDynamicUserSearchBinding((CoordinatorLayout) rootView, appBarLayout, llTop,
          rcvTopUser, refreshLayout, rvList, tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
