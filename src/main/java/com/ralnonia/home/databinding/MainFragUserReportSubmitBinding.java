/*
 * Wraps the report submit layout, whose FrameLayout root holds a ViewPager2. inflate reads the
 * layout, adds it to the parent only when asked, and hands off to bind. bind looks up view_pager2
 * once and builds the holder, or throws with that id's resource name when it is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainFragUserReportSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainFragUserReportSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragUserReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragUserReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving attachment to the
    // explicit check below.
    View root = inflater.inflate(R$layout.main_frag_user_report_submit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragUserReportSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      // A null lookup breaks to the error path with id still set to view_pager2.
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new MainFragUserReportSubmitBinding((FrameLayout) rootView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
