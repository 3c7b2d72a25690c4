package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;

/**
 * View binding for act_new_auth_center; bind throws instead of returning a partial binding.
 */
public final class ActNewAuthCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView tabGoddess;

  @NonNull
  public final ImageView tabRealPerson;

  @NonNull
  public final ViewPager2 viewPager;

  private ActNewAuthCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgService, @NonNull ImageView tabGoddess, @NonNull ImageView tabRealPerson, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.tabGoddess = tabGoddess;
    this.tabRealPerson = tabRealPerson;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewAuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewAuthCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_new_auth_center, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewAuthCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. Breaking out of the block therefore reports the first
    // view that is missing.
    missingId: {
      id = R.id.img_service;
      ImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.tab_goddess;
      ImageView tabGoddess = rootView.findViewById(id);
      if (tabGoddess == null) {
        break missingId;
      }

      id = R.id.tab_real_person;
      ImageView tabRealPerson = rootView.findViewById(id);
      if (tabRealPerson == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActNewAuthCenterBinding((ConstraintLayout) rootView, imgService, tabGoddess, tabRealPerson, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by its resource name, for example
    // package:id/view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
