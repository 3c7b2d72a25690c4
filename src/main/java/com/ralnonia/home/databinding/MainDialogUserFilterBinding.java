/*
 * Gives typed access to the four views of the user filter dialog: a LinearLayout root holding a
 * close icon, a RecyclerView list and two text views. inflate builds the tree detached, attaches
 * it on request and calls bind, which checks each id in order and throws for the first one that is
 * absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class MainDialogUserFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMakeFriend;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDialogTitle;

  private MainDialogUserFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMakeFriend, @NonNull TextView tvComplete,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMakeFriend = rvMakeFriend;
    this.tvComplete = tvComplete;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.main_dialog_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogUserFilterBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_make_friend;
      RecyclerView rvMakeFriend = rootView.findViewById(id);
      if (rvMakeFriend == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the root must be a LinearLayout for this cast.
      return new MainDialogUserFilterBinding((LinearLayout) rootView, ivClose, rvMakeFriend,
          tvComplete, tvDialogTitle);
    }
    // For example, if rv_make_friend is absent, id is still R.id.rv_make_friend and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
