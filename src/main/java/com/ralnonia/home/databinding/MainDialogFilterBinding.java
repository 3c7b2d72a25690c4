/*
 * Gives typed access to the twelve views of the filter dialog layout, each checked once when the
 * binding is built. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, then hands the tree to bind. bind looks each id up under the root in a fixed order
 * and builds the binding only if every view is found; otherwise it throws, naming the first
 * missing id.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.core.views.DrawableCenterRadioButton;
import com.ralnonia.core.views.rangeseekbar.RangeSeekBar;
import com.ralnonia.beautypark.R;

public final class MainDialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DrawableCenterRadioButton rbGentleman;

  @NonNull
  public final DrawableCenterRadioButton rbLady;

  @NonNull
  public final DrawableCenterRadioButton rbWhole;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final RangeSeekBar sbAge;

  @NonNull
  public final SwitchCompat switchOnline;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLocation;

  private MainDialogFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull DrawableCenterRadioButton rbGentleman,
      @NonNull DrawableCenterRadioButton rbLady, @NonNull DrawableCenterRadioButton rbWhole,
      @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlOnline, @NonNull RangeSeekBar sbAge,
      @NonNull SwitchCompat switchOnline, @NonNull TextView tvComplete,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.rbGentleman = rbGentleman;
    this.rbLady = rbLady;
    this.rbWhole = rbWhole;
    this.rgGender = rgGender;
    this.rlCity = rlCity;
    this.rlOnline = rlOnline;
    this.sbAge = sbAge;
    this.switchOnline = switchOnline;
    this.tvComplete = tvComplete;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the new root,
    // not the parent, is returned. If attachToParent is true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.main_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Each break leaves the labelled block and skips the constructor, landing on the throw below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_gentleman;
      DrawableCenterRadioButton rbGentleman = rootView.findViewById(id);
      if (rbGentleman == null) {
        break missingId;
      }

      id = R.id.rb_lady;
      DrawableCenterRadioButton rbLady = rootView.findViewById(id);
      if (rbLady == null) {
        break missingId;
      }

      id = R.id.rb_whole;
      DrawableCenterRadioButton rbWhole = rootView.findViewById(id);
      if (rbWhole == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_online;
      RelativeLayout rlOnline = rootView.findViewById(id);
      if (rlOnline == null) {
        break missingId;
      }

      id = R.id.sb_age;
      RangeSeekBar sbAge = rootView.findViewById(id);
      if (sbAge == null) {
        break missingId;
      }

      id = R.id.switch_online;
      SwitchCompat switchOnline = rootView.findViewById(id);
      if (switchOnline == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MainDialogFilterBinding((LinearLayout) rootView, ivArrow, ivClose, rbGentleman,
          rbLady, rbWhole, rgGender, rlCity, rlOnline, sbAge, switchOnline, tvComplete,
          tvLocation);
    }
    // For example, if iv_arrow is present but iv_close is missing, id still holds R.id.iv_close
    // and the message names it, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
