/*
 * Holds the views of the fragment_mine_v3_vip2 layout as plain view binding, with no rebind cycle.
 * inflate builds the tree and delegates to bind; the outer screen binding calls bind directly on
 * its already inflated second section. bind resolves each required child by id into final fields
 * and throws, naming the id, as soon as one is missing.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class FragmentMineV3Vip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRealPerson;

  @NonNull
  public final ImageView imgUserNameSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivUserMedal;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Same object as rootView and getRoot, kept under its own name.
   */
  @NonNull
  public final LinearLayout llVip2;

  @NonNull
  public final ImageView tvDefaultAvatarWarn;

  @NonNull
  public final TextView tvUserName;

  private FragmentMineV3Vip2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgRealPerson,
      @NonNull ImageView imgUserNameSex, @NonNull ImageView imgVip, @NonNull ImageView ivUserMedal,
      @NonNull LinearLayout llVip, @NonNull LinearLayout llVip2,
      @NonNull ImageView tvDefaultAvatarWarn, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgRealPerson = imgRealPerson;
    this.imgUserNameSex = imgUserNameSex;
    this.imgVip = imgVip;
    this.ivUserMedal = ivUserMedal;
    this.llVip = llVip;
    this.llVip2 = llVip2;
    this.tvDefaultAvatarWarn = tvDefaultAvatarWarn;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentMineV3Vip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attach set to false so it returns the new root and not the parent, then
   * the root is added explicitly. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentMineV3Vip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_v3_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children one at a time, recording each id in id before its lookup, so the failure
   * path reports the first missing one. For example, a section lacking iv_user_medal passes the
   * first three checks, then breaks with id set to iv_user_medal. The root must be a LinearLayout,
   * since it is cast twice below.
   */
  @NonNull
  public static FragmentMineV3Vip2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_realPerson;
      ImageView imgRealPerson = rootView.findViewById(id);
      if (imgRealPerson == null) {
        break missingId;
      }

      id = R.id.img_userNameSex;
      ImageView imgUserNameSex = rootView.findViewById(id);
      if (imgUserNameSex == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_user_medal;
      ImageView ivUserMedal = rootView.findViewById(id);
      if (ivUserMedal == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing and has no check.
      LinearLayout llVip2 = (LinearLayout) rootView;

      id = R.id.tv_defaultAvatarWarn;
      ImageView tvDefaultAvatarWarn = rootView.findViewById(id);
      if (tvDefaultAvatarWarn == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentMineV3Vip2Binding((LinearLayout) rootView, imgRealPerson, imgUserNameSex,
          imgVip, ivUserMedal, llVip, llVip2, tvDefaultAvatarWarn, tvUserName);
    }
    // Only reached by breaking out of the block above. getResourceName converts the recorded id
    // into readable form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
