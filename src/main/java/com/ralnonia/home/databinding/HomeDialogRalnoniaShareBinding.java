/*
 * Gives typed access to the home_dialog_ralnonia_share layout. Its root is a LinearLayoutCompat
 * holding a dismiss TextView, a title TextView, the constraintTop container and seven LinearLayout
 * entries. The inflate overloads build the tree and hand its root to bind. bind finds all ten
 * children by id and either returns a binding holding each of them or throws, naming the first one
 * absent.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class HomeDialogRalnoniaShareBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, not a plain LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a TextView. bind casts the view with id btn_dismiss to TextView, so any TextView
   * subclass in the layout is accepted.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayoutCompat constraintTop;

  /**
   * The seven LinearLayout fields are each looked up by their own id in bind. Each is a container
   * view rather than a single widget.
   */
  @NonNull
  public final LinearLayout linearCopyLink;

  @NonNull
  public final LinearLayout linearSavePhoto;

  @NonNull
  public final LinearLayout linearShareFriend;

  @NonNull
  public final LinearLayout linearShareQq;

  @NonNull
  public final LinearLayout linearShareQqZone;

  @NonNull
  public final LinearLayout linearShareWb;

  @NonNull
  public final LinearLayout linearShareWx;

  @NonNull
  public final TextView tvTitle;

  private HomeDialogRalnoniaShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnDismiss, @NonNull LinearLayoutCompat constraintTop,
      @NonNull LinearLayout linearCopyLink, @NonNull LinearLayout linearSavePhoto,
      @NonNull LinearLayout linearShareFriend, @NonNull LinearLayout linearShareQq,
      @NonNull LinearLayout linearShareQqZone, @NonNull LinearLayout linearShareWb,
      @NonNull LinearLayout linearShareWx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.constraintTop = constraintTop;
    this.linearCopyLink = linearCopyLink;
    this.linearSavePhoto = linearSavePhoto;
    this.linearShareFriend = linearShareFriend;
    this.linearShareQq = linearShareQq;
    this.linearShareQqZone = linearShareQqZone;
    this.linearShareWb = linearShareWb;
    this.linearShareWx = linearShareWx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogRalnoniaShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied to any
    // container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogRalnoniaShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns parent instead of the layout root when attachToRoot is true. So false is
    // passed and attaching happens below, which keeps bind's input the dialog's own root.
    View root = inflater.inflate(R$layout.home_dialog_ralnonia_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogRalnoniaShareBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order from btn_dismiss to tv_title. Each assigns id first, so a
    // break leaves id on the first absent view, e.g. linear_share_qq when it is the only one
    // missing.
    missingId: {
      id = R$id.btn_dismiss;
      TextView btnDismiss = (TextView) rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R$id.constraint_top;
      LinearLayoutCompat constraintTop = (LinearLayoutCompat) rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R$id.linear_copy_link;
      LinearLayout linearCopyLink = (LinearLayout) rootView.findViewById(id);
      if (linearCopyLink == null) {
        break missingId;
      }

      id = R$id.linear_save_photo;
      LinearLayout linearSavePhoto = (LinearLayout) rootView.findViewById(id);
      if (linearSavePhoto == null) {
        break missingId;
      }

      id = R$id.linear_share_friend;
      LinearLayout linearShareFriend = (LinearLayout) rootView.findViewById(id);
      if (linearShareFriend == null) {
        break missingId;
      }

      id = R$id.linear_share_qq;
      LinearLayout linearShareQq = (LinearLayout) rootView.findViewById(id);
      if (linearShareQq == null) {
        break missingId;
      }

      id = R$id.linear_share_qq_zone;
      LinearLayout linearShareQqZone = (LinearLayout) rootView.findViewById(id);
      if (linearShareQqZone == null) {
        break missingId;
      }

      id = R$id.linear_share_wb;
      LinearLayout linearShareWb = (LinearLayout) rootView.findViewById(id);
      if (linearShareWb == null) {
        break missingId;
      }

      id = R$id.linear_share_wx;
      LinearLayout linearShareWx = (LinearLayout) rootView.findViewById(id);
      if (linearShareWx == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast matches getRoot's return type. This line is reached only once all ten lookups
      // have returned non-null views.
      return new HomeDialogRalnoniaShareBinding((LinearLayoutCompat) rootView, btnDismiss,
          constraintTop, linearCopyLink, linearSavePhoto, linearShareFriend, linearShareQq,
          linearShareQqZone, linearShareWb, linearShareWx, tvTitle);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
