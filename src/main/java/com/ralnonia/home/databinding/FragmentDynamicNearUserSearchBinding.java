/*
 * Holds seven views of fragment_dynamic_near_user_search, found under a CoordinatorLayout root, as
 * final fields. inflate builds the view tree and passes it to bind. bind looks up every view by id
 * in a fixed order and builds the object only when all seven are present; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the root view that was given
 * to bind.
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
import com.ralnonia.home.widget.UserInfoSreach;

public final class FragmentDynamicNearUserSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llResultTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView tvResultTitle;

  @NonNull
  public final UserInfoSreach userSearchView;

  private FragmentDynamicNearUserSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llResultTitle,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ImageView tvResultTitle,
      @NonNull UserInfoSreach userSearchView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llResultTitle = llResultTitle;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvResultTitle = tvResultTitle;
    this.userSearchView = userSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicNearUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicNearUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than the parent; a
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dynamic_near_user_search, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicNearUserSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup records its id before searching, so breaking out of the block leaves id pointing
    // at the view that was not found. For example, a layout lacking ll_top breaks at the third
    // check, and the message names ll_top.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_result_title;
      LinearLayout llResultTitle = rootView.findViewById(id);
      if (llResultTitle == null) {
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

      id = R.id.userSearchView;
      UserInfoSreach userSearchView = rootView.findViewById(id);
      if (userSearchView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a CoordinatorLayout fails
      // here with a ClassCastException.
      return new FragmentDynamicNearUserSearchBinding((CoordinatorLayout) rootView, appBarLayout,
          llResultTitle, llTop, refreshLayout, rvList, tvResultTitle, userSearchView);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
