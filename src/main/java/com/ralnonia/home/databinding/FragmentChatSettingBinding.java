/*
 * Holds typed references for the chat setting layout, whose root is a StateLayout containing two
 * SwitchCompat toggles. inflate builds the tree and hands it to bind. bind uses the root itself as
 * the state layout, looks up only the two switches by id, and throws with the missing id's name if
 * either is absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;

public final class FragmentChatSettingBinding implements ViewBinding {
  /**
   * Same object as stateLayout; both come from the single root view passed to bind.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwitchCompat switchGayCanBrowseMyHomePage;

  @NonNull
  public final SwitchCompat switchGayCanTalkToMe;

  private FragmentChatSettingBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull SwitchCompat switchGayCanBrowseMyHomePage,
      @NonNull SwitchCompat switchGayCanTalkToMe) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.switchGayCanBrowseMyHomePage = switchGayCanBrowseMyHomePage;
    this.switchGayCanTalkToMe = switchGayCanTalkToMe;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; with attachToParent true the root is added to parent afterwards, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is itself the StateLayout, so it is cast rather than looked up and cannot
      // trigger the missing-id path; a root of another type throws ClassCastException here
      // instead.
      StateLayout stateLayout = (StateLayout) rootView;

      // Each id is stored before its lookup so the failure path can name it.
      id = R.id.switch_gayCanBrowseMyHomePage;
      SwitchCompat switchGayCanBrowseMyHomePage = rootView.findViewById(id);
      if (switchGayCanBrowseMyHomePage == null) {
        break missingId;
      }

      id = R.id.switch_gayCanTalkToMe;
      SwitchCompat switchGayCanTalkToMe = rootView.findViewById(id);
      if (switchGayCanTalkToMe == null) {
        break missingId;
      }

      return new FragmentChatSettingBinding((StateLayout) rootView, stateLayout,
          switchGayCanBrowseMyHomePage, switchGayCanTalkToMe);
    }
    // Example: if switch_gayCanTalkToMe is absent, id still holds that id after the break, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
