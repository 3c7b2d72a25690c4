/*
 * Binds the main_item_staggered_video layout. Its LinearLayoutCompat root holds a
 * CustomPrepareView, a FrameLayout, a header ConstraintLayout, duration and location text views,
 * and an included user-info section. That section is wrapped in a MainItemStaggeredUserinfoBinding
 * and exposed as itemUserInfo. bind looks up ids in a fixed order and builds the nested binding as
 * soon as the include root is found, so an error may come from either level. Both inflate
 * overloads end in bind.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.helper.video.CustomPrepareView;

public final class MainItemStaggeredVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomPrepareView cpvVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ConstraintLayout headerRoot;

  /**
   * Nested binding rooted at the view with the item_user_info id; its own fields give access to
   * the avatar, name, praise and title views.
   */
  @NonNull
  public final MainItemStaggeredUserinfoBinding itemUserInfo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  private MainItemStaggeredVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomPrepareView cpvVideo, @NonNull FrameLayout flVideo,
      @NonNull ConstraintLayout headerRoot,
      @NonNull MainItemStaggeredUserinfoBinding itemUserInfo, @NonNull TextView tvDuration,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.cpvVideo = cpvVideo;
    this.flVideo = flVideo;
    this.headerRoot = headerRoot;
    this.itemUserInfo = itemUserInfo;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemStaggeredVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemStaggeredVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_staggered_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemStaggeredVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cpv_video;
      CustomPrepareView cpvVideo = rootView.findViewById(id);
      if (cpvVideo == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.header_root;
      ConstraintLayout headerRoot = rootView.findViewById(id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.item_user_info;
      // Kept as a plain View because the nested bind accepts a View and performs its own
      // ConstraintLayout cast.
      View itemUserInfo = rootView.findViewById(id);
      if (itemUserInfo == null) {
        break missingId;
      }
      // Runs after cpv_video, fl_video and header_root are found but before tv_duration and
      // tv_location. A view missing inside the include is therefore reported by the nested bind
      // before those two are checked.
      MainItemStaggeredUserinfoBinding binditemUserInfo = MainItemStaggeredUserinfoBinding.bind(itemUserInfo);

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The bound view must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MainItemStaggeredVideoBinding((LinearLayoutCompat) rootView, cpvVideo, flVideo,
          headerRoot, binditemUserInfo, tvDuration, tvLocation);
    }
    // id holds the first outer id that failed. For example, if fl_video is absent, the message
    // names fl_video and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
