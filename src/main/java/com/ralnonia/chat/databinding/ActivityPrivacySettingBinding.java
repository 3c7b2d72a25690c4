/*
 * Binds the privacy-settings screen's inflated layout to typed fields: a title view, a
 * StateLayout, five SwitchCompat toggles and ten TextView labels. Both inflate overloads end in
 * bind, and bind is the only path to the private constructor. bind looks up the 17 views in a
 * fixed order and stops at the first one that is absent. In that case it throws with that view's
 * resource name, so a built instance always holds non-null references for every field.
 */
package com.ralnonia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever class the layout uses under ll_title without
   * a cast.
   */
  @NonNull
  public final View llTitle;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwitchCompat switchInvisibleDistance;

  @NonNull
  public final SwitchCompat switchInvisibleNearby;

  @NonNull
  public final SwitchCompat switchInvisibleOnline;

  @NonNull
  public final SwitchCompat switchPersonalizedServiceNearby;

  @NonNull
  public final SwitchCompat switchPhoneContact;

  @NonNull
  public final TextView tvInvisible;

  @NonNull
  public final TextView tvInvisibleDistance;

  @NonNull
  public final TextView tvInvisibleList;

  @NonNull
  public final TextView tvInvisibleNearby;

  @NonNull
  public final TextView tvInvisibleOnline;

  @NonNull
  public final TextView tvInvisibleOption;

  @NonNull
  public final TextView tvPersonalizedService;

  @NonNull
  public final TextView tvPersonalizedServiceNearby;

  @NonNull
  public final TextView tvPhoneContact;

  @NonNull
  public final TextView tvPhoneOption;

  /**
   * Only stores references that bind has already found and null-checked; it does no lookup or
   * validation of its own.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull View llTitle,
      @NonNull StateLayout stateLayout, @NonNull SwitchCompat switchInvisibleDistance,
      @NonNull SwitchCompat switchInvisibleNearby, @NonNull SwitchCompat switchInvisibleOnline,
      @NonNull SwitchCompat switchPersonalizedServiceNearby,
      @NonNull SwitchCompat switchPhoneContact, @NonNull TextView tvInvisible,
      @NonNull TextView tvInvisibleDistance, @NonNull TextView tvInvisibleList,
      @NonNull TextView tvInvisibleNearby, @NonNull TextView tvInvisibleOnline,
      @NonNull TextView tvInvisibleOption, @NonNull TextView tvPersonalizedService,
      @NonNull TextView tvPersonalizedServiceNearby, @NonNull TextView tvPhoneContact,
      @NonNull TextView tvPhoneOption) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.stateLayout = stateLayout;
    this.switchInvisibleDistance = switchInvisibleDistance;
    this.switchInvisibleNearby = switchInvisibleNearby;
    this.switchInvisibleOnline = switchInvisibleOnline;
    this.switchPersonalizedServiceNearby = switchPersonalizedServiceNearby;
    this.switchPhoneContact = switchPhoneContact;
    this.tvInvisible = tvInvisible;
    this.tvInvisibleDistance = tvInvisibleDistance;
    this.tvInvisibleList = tvInvisibleList;
    this.tvInvisibleNearby = tvInvisibleNearby;
    this.tvInvisibleOnline = tvInvisibleOnline;
    this.tvInvisibleOption = tvInvisibleOption;
    this.tvPersonalizedService = tvPersonalizedService;
    this.tvPersonalizedServiceNearby = tvPersonalizedServiceNearby;
    this.tvPhoneContact = tvPhoneContact;
    this.tvPhoneOption = tvPhoneOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root is returned detached and the caller must add it
   * to a hierarchy, such as by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; parent only
    // supplies layout parameters here. Passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same checks as an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each null check breaks out of this labelled block, so the return inside it is reached only
    // when all 17 lookups succeed. Lookups run top to bottom, so if both ll_title and
    // tv_phone_option are absent, only ll_title is reported.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      // A view of a different class under this id throws ClassCastException here, not the
      // missing-view error below.
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.switch_invisible_distance;
      SwitchCompat switchInvisibleDistance = (SwitchCompat) rootView.findViewById(id);
      if (switchInvisibleDistance == null) {
        break missingId;
      }

      id = R.id.switch_invisible_nearby;
      SwitchCompat switchInvisibleNearby = (SwitchCompat) rootView.findViewById(id);
      if (switchInvisibleNearby == null) {
        break missingId;
      }

      id = R.id.switch_invisible_online;
      SwitchCompat switchInvisibleOnline = (SwitchCompat) rootView.findViewById(id);
      if (switchInvisibleOnline == null) {
        break missingId;
      }

      id = R.id.switch_personalized_service_nearby;
      SwitchCompat switchPersonalizedServiceNearby = (SwitchCompat) rootView.findViewById(id);
      if (switchPersonalizedServiceNearby == null) {
        break missingId;
      }

      id = R.id.switch_phone_contact;
      SwitchCompat switchPhoneContact = (SwitchCompat) rootView.findViewById(id);
      if (switchPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_invisible;
      TextView tvInvisible = (TextView) rootView.findViewById(id);
      if (tvInvisible == null) {
        break missingId;
      }

      id = R.id.tv_invisible_distance;
      TextView tvInvisibleDistance = (TextView) rootView.findViewById(id);
      if (tvInvisibleDistance == null) {
        break missingId;
      }

      id = R.id.tv_invisible_list;
      TextView tvInvisibleList = (TextView) rootView.findViewById(id);
      if (tvInvisibleList == null) {
        break missingId;
      }

      id = R.id.tv_invisible_nearby;
      TextView tvInvisibleNearby = (TextView) rootView.findViewById(id);
      if (tvInvisibleNearby == null) {
        break missingId;
      }

      id = R.id.tv_invisible_online;
      TextView tvInvisibleOnline = (TextView) rootView.findViewById(id);
      if (tvInvisibleOnline == null) {
        break missingId;
      }

      id = R.id.tv_invisible_option;
      TextView tvInvisibleOption = (TextView) rootView.findViewById(id);
      if (tvInvisibleOption == null) {
        break missingId;
      }

      id = R.id.tv_personalized_service;
      TextView tvPersonalizedService = (TextView) rootView.findViewById(id);
      if (tvPersonalizedService == null) {
        break missingId;
      }

      id = R.id.tv_personalized_service_nearby;
      TextView tvPersonalizedServiceNearby = (TextView) rootView.findViewById(id);
      if (tvPersonalizedServiceNearby == null) {
        break missingId;
      }

      id = R.id.tv_phone_contact;
      TextView tvPhoneContact = (TextView) rootView.findViewById(id);
      if (tvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_phone_option;
      TextView tvPhoneOption = (TextView) rootView.findViewById(id);
      if (tvPhoneOption == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is the view passed in, cast to LinearLayout.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, llTitle, stateLayout,
          switchInvisibleDistance, switchInvisibleNearby, switchInvisibleOnline,
          switchPersonalizedServiceNearby, switchPhoneContact, tvInvisible, tvInvisibleDistance,
          tvInvisibleList, tvInvisibleNearby, tvInvisibleOnline, tvInvisibleOption,
          tvPersonalizedService, tvPersonalizedServiceNearby, tvPhoneContact, tvPhoneOption);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that only catch other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
