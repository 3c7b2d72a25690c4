/*
 * Binds a user search result row to typed references: an avatar, a gender widget, name, city,
 * distance and fan-count labels, and chat and follow buttons. inflate builds the layout and passes
 * its root to bind, which looks up all eight ids in a fixed order. The binding is built only if
 * every lookup succeeds; otherwise bind throws NullPointerException with the first missing id's
 * resource name. The binding keeps no state beyond the final view fields it holds.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.main.widget.FollowButton;

public final class ItemNewDynamicUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  /**
   * Typed as FollowButton, so the layout must declare that class under btn_follow for the lookup
   * in bind to succeed.
   */
  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as GenderWidget from the core widget package; a view of another class under this id
   * fails in bind.
   */
  @NonNull
  public final GenderWidget layoutSexLogo;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserDistance;

  @NonNull
  public final TextView tvUserFansNum;

  @NonNull
  public final TextView tvUserName;

  private ItemNewDynamicUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull FollowButton btnFollow,
      @NonNull ShapeableImageView ivAvatar, @NonNull GenderWidget layoutSexLogo,
      @NonNull TextView tvUserCity, @NonNull TextView tvUserDistance,
      @NonNull TextView tvUserFansNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.layoutSexLogo = layoutSexLogo;
    this.tvUserCity = tvUserCity;
    this.tvUserDistance = tvUserDistance;
    this.tvUserFansNum = tvUserFansNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDynamicUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDynamicUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind always receives the inflated layout root, never the parent.
    View root = inflater.inflate(R.layout.item_new_dynamic_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDynamicUserSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only tv_user_city is absent, the four earlier lookups succeed and id is then set
    // to tv_user_city. Its lookup yields null, and the break leaves id pointing there for the
    // message below.
    missingId: {
      id = R.id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      // findViewById is generic, so a view found under btn_follow that is not a FollowButton fails
      // this assignment with ClassCastException instead of taking the break.
      FollowButton btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_sex_logo;
      GenderWidget layoutSexLogo = rootView.findViewById(id);
      if (layoutSexLogo == null) {
        break missingId;
      }

      id = R.id.tv_user_city;
      TextView tvUserCity = rootView.findViewById(id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = R.id.tv_user_distance;
      TextView tvUserDistance = rootView.findViewById(id);
      if (tvUserDistance == null) {
        break missingId;
      }

      id = R.id.tv_user_fans_num;
      TextView tvUserFansNum = rootView.findViewById(id);
      if (tvUserFansNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every reference is non-null at this point; the root cast needs a ConstraintLayout at the
      // top of the layout.
      return new ItemNewDynamicUserSearchBinding((ConstraintLayout) rootView, btnChat, btnFollow,
          ivAvatar, layoutSexLogo, tvUserCity, tvUserDistance, tvUserFansNum, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
