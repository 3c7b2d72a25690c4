/*
 * Gives typed access to the frg_tags layout: a save Button, four RecyclerViews, a TabLayout and a
 * choose-length TextView. inflate builds the tree and calls bind. bind resolves all seven children
 * in a fixed order and throws on the first one it cannot find, so a returned binding holds every
 * view.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FrgTagsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvCharacter;

  @NonNull
  public final RecyclerView rvHobby;

  @NonNull
  public final RecyclerView rvMakeFriend;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChooseLen;

  private FrgTagsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView rvCharacter, @NonNull RecyclerView rvHobby,
      @NonNull RecyclerView rvMakeFriend, @NonNull RecyclerView rvTags,
      @NonNull TabLayout tabLayout, @NonNull TextView tvChooseLen) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvCharacter = rvCharacter;
    this.rvHobby = rvHobby;
    this.rvMakeFriend = rvMakeFriend;
    this.rvTags = rvTags;
    this.tabLayout = tabLayout;
    this.tvChooseLen = tvChooseLen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params for the root without attaching it. Attaching
    // happens below, so the root, not parent, is what reaches bind.
    View root = inflater.inflate(R$layout.frg_tags, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTagsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_save, rv_character, rv_hobby, rv_make_friend, rv_tags,
    // tabLayout, tv_choose_len. The first null breaks out, so only that id is reported and later
    // ids are not checked.
    missingId: {
      id = R$id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R$id.rv_character;
      RecyclerView rvCharacter = (RecyclerView) rootView.findViewById(id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R$id.rv_hobby;
      RecyclerView rvHobby = (RecyclerView) rootView.findViewById(id);
      if (rvHobby == null) {
        break missingId;
      }

      id = R$id.rv_make_friend;
      RecyclerView rvMakeFriend = (RecyclerView) rootView.findViewById(id);
      if (rvMakeFriend == null) {
        break missingId;
      }

      id = R$id.rv_tags;
      RecyclerView rvTags = (RecyclerView) rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R$id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.tv_choose_len;
      TextView tvChooseLen = (TextView) rootView.findViewById(id);
      if (tvChooseLen == null) {
        break missingId;
      }

      return new FrgTagsBinding((LinearLayout) rootView, btnSave, rvCharacter, rvHobby,
          rvMakeFriend, rvTags, tabLayout, tvChooseLen);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
