/*
 * Binds a noble-level row layout to typed references for its background, image and two labels. It
 * also binds a locked state made of a mask view, a lock icon and a ConstraintLayout Group. inflate
 * creates the view tree and hands it to bind, which resolves all seven ids in a fixed order. bind
 * then either builds the binding or throws, naming the first id not found. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class ItemMyNobleLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no content of its own; visibility set on it is applied to each
   * view it references.
   */
  @NonNull
  public final Group groupNobleLevelUnable;

  @NonNull
  public final ImageView ivNobleLevelImg;

  @NonNull
  public final ImageView ivUnableLockIcon;

  @NonNull
  public final TextView tvNobleLevelDesc;

  @NonNull
  public final TextView tvNobleLevelTxt;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewUnableMask;

  private ItemMyNobleLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNobleLevelUnable, @NonNull ImageView ivNobleLevelImg,
      @NonNull ImageView ivUnableLockIcon, @NonNull TextView tvNobleLevelDesc,
      @NonNull TextView tvNobleLevelTxt, @NonNull View viewBg, @NonNull View viewUnableMask) {
    this.rootView = rootView;
    this.groupNobleLevelUnable = groupNobleLevelUnable;
    this.ivNobleLevelImg = ivNobleLevelImg;
    this.ivUnableLockIcon = ivUnableLockIcon;
    this.tvNobleLevelDesc = tvNobleLevelDesc;
    this.tvNobleLevelTxt = tvNobleLevelTxt;
    this.viewBg = viewBg;
    this.viewUnableMask = viewUnableMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNobleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNobleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that inflation can build layout params for it. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_noble_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNobleLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in declaration order, so if both view_bg and view_unable_mask are missing,
    // the message names view_bg, the earlier one.
    missingId: {
      id = R.id.group_noble_level_unable;
      // findViewById is generic, so a view found under this id but of another type fails this
      // assignment with ClassCastException rather than taking the break.
      Group groupNobleLevelUnable = rootView.findViewById(id);
      if (groupNobleLevelUnable == null) {
        break missingId;
      }

      id = R.id.iv_noble_level_img;
      ImageView ivNobleLevelImg = rootView.findViewById(id);
      if (ivNobleLevelImg == null) {
        break missingId;
      }

      id = R.id.iv_unable_lock_icon;
      ImageView ivUnableLockIcon = rootView.findViewById(id);
      if (ivUnableLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_noble_level_desc;
      TextView tvNobleLevelDesc = rootView.findViewById(id);
      if (tvNobleLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_noble_level_txt;
      TextView tvNobleLevelTxt = rootView.findViewById(id);
      if (tvNobleLevelTxt == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_unable_mask;
      View viewUnableMask = rootView.findViewById(id);
      if (viewUnableMask == null) {
        break missingId;
      }

      return new ItemMyNobleLevelBinding((ConstraintLayout) rootView, groupNobleLevelUnable,
          ivNobleLevelImg, ivUnableLockIcon, tvNobleLevelDesc, tvNobleLevelTxt, viewBg,
          viewUnableMask);
    }
    // This point is reached only through a break, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
