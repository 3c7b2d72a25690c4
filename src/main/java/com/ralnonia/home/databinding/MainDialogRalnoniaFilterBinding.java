/*
 * Binds the views of the filter dialog layout to typed fields in one pass, with no observable
 * state and no rebinding. The inflate overloads inflate the layout detached and pass its root to
 * bind. bind looks up ten views by id and builds the instance only when all of them are present.
 * The first missing view stops the lookup with an exception that names its resource. Callers then
 * read the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.ralnonia.core.views.DrawableCenterRadioButton;
import com.ralnonia.core.views.rangeseekbar.RangeSeekBar;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainDialogRalnoniaFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so the layout's
   * top element must be one.
   */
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
  public final RangeSeekBar sbAge;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private MainDialogRalnoniaFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull DrawableCenterRadioButton rbGentleman,
      @NonNull DrawableCenterRadioButton rbLady, @NonNull DrawableCenterRadioButton rbWhole,
      @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlCity, @NonNull RangeSeekBar sbAge,
      @NonNull TextView tvComplete, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.rbGentleman = rbGentleman;
    this.rbLady = rbLady;
    this.rbWhole = rbWhole;
    this.rgGender = rgGender;
    this.rlCity = rlCity;
    this.sbAge = sbAge;
    this.tvComplete = tvComplete;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRalnoniaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent's layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRalnoniaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself below, so a true attachToParent needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R$layout.main_dialog_ralnonia_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRalnoniaFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any break out of this labeled block skips the constructor and drops to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R$id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R$id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.rb_gentleman;
      DrawableCenterRadioButton rbGentleman = rootView.findViewById(id);
      if (rbGentleman == null) {
        break missingId;
      }

      id = R$id.rb_lady;
      DrawableCenterRadioButton rbLady = rootView.findViewById(id);
      if (rbLady == null) {
        break missingId;
      }

      id = R$id.rb_whole;
      DrawableCenterRadioButton rbWhole = rootView.findViewById(id);
      if (rbWhole == null) {
        break missingId;
      }

      id = R$id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R$id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R$id.sb_age;
      RangeSeekBar sbAge = rootView.findViewById(id);
      if (sbAge == null) {
        break missingId;
      }

      id = R$id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R$id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new MainDialogRalnoniaFilterBinding((LinearLayout) rootView, ivArrow, ivClose,
          rbGentleman, rbLady, rbWhole, rgGender, rlCity, sbAge, tvComplete, tvLocation);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
