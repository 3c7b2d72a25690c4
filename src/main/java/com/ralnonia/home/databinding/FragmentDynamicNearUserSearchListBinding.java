/*
 * Gives typed access to five views of fragment_dynamic_near_user_search_list, held below a
 * CoordinatorLayout root. inflate creates the tree and delegates to bind. bind checks each
 * required id in turn and either returns a fully populated binding or throws a
 * NullPointerException carrying the name of the first id it could not find.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.beautypark.R;

public final class FragmentDynamicNearUserSearchListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvResultTitle;

  private FragmentDynamicNearUserSearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ImageView tvResultTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llTop = llTop;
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
  public static FragmentDynamicNearUserSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stands alone until the caller adds it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicNearUserSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself; attaching is done by hand
    // below, so the return value is the same either way.
    View root = inflater.inflate(R.layout.fragment_dynamic_near_user_search_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicNearUserSearchListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. With app_bar_layout and ll_top
    // present but refreshLayout missing, id equals R.id.refreshLayout when control leaves the
    // block.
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
      ImageView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding any other view type throws a
      // ClassCastException.
      return new FragmentDynamicNearUserSearchListBinding((CoordinatorLayout) rootView, appBarLayout,
          llTop, refreshLayout, rvList, tvResultTitle);
    }
    // The exception reports the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
