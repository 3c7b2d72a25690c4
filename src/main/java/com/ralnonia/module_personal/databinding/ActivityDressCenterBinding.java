/*
 * Gives typed access to the views of the activity_dress_center layout: a preview frame, a save
 * button, a tab strip, a pager and a nested title bar. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each required view once and throws on the first one it
 * cannot find. bind can also be called directly on a view tree that was inflated elsewhere.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class ActivityDressCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the included title bar as its own binding, so its children are reached through fields
   * such as titleLayout.tvTitle rather than through this class.
   */
  @NonNull
  public final LayoutCustomTitleBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDressCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPreview, @NonNull TextView saveBtn, @NonNull TabLayout tabLayout,
      @NonNull LayoutCustomTitleBinding titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses a non-null parent to build the root's layout
    // params. Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R$layout.activity_dress_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing it, so a break leaves id naming the first missing
    // view. For example, if fl_preview is found but saveBtn is not, the message reports saveBtn.
    missingId: {
      id = R$id.fl_preview;
      FrameLayout flPreview = rootView.findViewById(id);
      if (flPreview == null) {
        break missingId;
      }

      id = R$id.saveBtn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R$id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // LayoutCustomTitleBinding.bind throws for its own missing children, so a broken title bar
      // fails here before viewPager is looked up.
      LayoutCustomTitleBinding binding_titleLayout = LayoutCustomTitleBinding.bind(titleLayout);

      id = R$id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityDressCenterBinding((ConstraintLayout) rootView, flPreview, saveBtn,
          tabLayout, binding_titleLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
