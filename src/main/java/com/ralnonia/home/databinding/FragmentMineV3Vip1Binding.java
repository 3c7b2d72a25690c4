/*
 * Holds the views of the fragment_mine_v3_vip1 layout without any data-binding rebind cycle.
 * inflate creates the view tree and passes it to bind. bind looks up each required child by id and
 * builds an immutable holder; the outer binding also calls bind directly on a section that is
 * already inflated. If a child is missing, bind stops with an exception naming that id.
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

public final class FragmentMineV3Vip1Binding implements ViewBinding {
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
   * The root view itself, stored again under this name, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final ImageView tvDefaultAvatarWarn;

  @NonNull
  public final TextView tvUserName;

  private FragmentMineV3Vip1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgRealPerson,
      @NonNull ImageView imgUserNameSex, @NonNull ImageView imgVip, @NonNull ImageView ivUserMedal,
      @NonNull LinearLayout llVip, @NonNull LinearLayout llVip1,
      @NonNull ImageView tvDefaultAvatarWarn, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgRealPerson = imgRealPerson;
    this.imgUserNameSex = imgUserNameSex;
    this.imgVip = imgVip;
    this.ivUserMedal = ivUserMedal;
    this.llVip = llVip;
    this.llVip1 = llVip1;
    this.tvDefaultAvatarWarn = tvDefaultAvatarWarn;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineV3Vip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so inflate returns the new root rather than parent, then
   * adds it by hand. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMineV3Vip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_v3_vip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. id always holds the
   * id looked up last, so the error names exactly that view. For example, if img_vip is absent,
   * img_realPerson and img_userNameSex are found, id holds img_vip, and the message ends with its
   * resource name. rootView must be a LinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentMineV3Vip1Binding bind(@NonNull View rootView) {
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

      // No lookup is needed because this is the root itself, so there is no null check.
      LinearLayout llVip1 = (LinearLayout) rootView;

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

      return new FragmentMineV3Vip1Binding((LinearLayout) rootView, imgRealPerson, imgUserNameSex,
          imgVip, ivUserMedal, llVip, llVip1, tvDefaultAvatarWarn, tvUserName);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
