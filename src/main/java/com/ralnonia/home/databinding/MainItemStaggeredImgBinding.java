/*
 * Binds the main_item_staggered_img layout: a LinearLayoutCompat root holding a header
 * ConstraintLayout, an album image, two text views and an included user-info section. The included
 * section is not kept as a bare view. bind finds its root by the item_user_info id and wraps it in
 * a MainItemStaggeredUserinfoBinding, so callers reach the avatar, name, praise and title views
 * through itemUserInfo. A failure can therefore come from this bind or from the nested one. Both
 * inflate overloads end in bind.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class MainItemStaggeredImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout headerRoot;

  /**
   * Nested binding whose root is the view carrying the item_user_info id in this layout.
   */
  @NonNull
  public final MainItemStaggeredUserinfoBinding itemUserInfo;

  @NonNull
  public final ShapeableImageView ivAlbum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPicNum;

  private MainItemStaggeredImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout headerRoot,
      @NonNull MainItemStaggeredUserinfoBinding itemUserInfo,
      @NonNull ShapeableImageView ivAlbum, @NonNull TextView tvLocation,
      @NonNull TextView tvPicNum) {
    this.rootView = rootView;
    this.headerRoot = headerRoot;
    this.itemUserInfo = itemUserInfo;
    this.ivAlbum = ivAlbum;
    this.tvLocation = tvLocation;
    this.tvPicNum = tvPicNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStaggeredImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStaggeredImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_item_staggered_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStaggeredImgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.header_root;
      ConstraintLayout headerRoot = rootView.findViewById(id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.item_user_info;
      // Fetched as a plain View because the nested bind takes a View and does its own cast to
      // ConstraintLayout.
      View itemUserInfo = rootView.findViewById(id);
      if (itemUserInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A view missing inside the included section therefore
      // throws from the nested bind, naming that inner id, before iv_album, tv_location or
      // tv_pic_num are checked.
      MainItemStaggeredUserinfoBinding binditemUserInfo = MainItemStaggeredUserinfoBinding.bind(itemUserInfo);

      id = R.id.iv_album;
      ShapeableImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      // The bound view must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MainItemStaggeredImgBinding((LinearLayoutCompat) rootView, headerRoot,
          binditemUserInfo, ivAlbum, tvLocation, tvPicNum);
    }
    // Only ids of this layout reach here; ids missing inside the included section are reported by
    // the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
