/*
 * Holds typed references to the views of the invitation-code share dialog under a
 * LinearLayoutCompat root: a QR-code area, the invitation code text, a dismiss control and rows
 * for copy link, save photo and several share targets. Callers either inflate the layout through
 * inflate, which then passes the new tree to bind, or hand an already inflated view straight to
 * bind. bind resolves every child by ID once, so callers read final fields instead of repeating
 * lookups. A missing ID, or a root of another type, fails at bind time rather than on first use.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogInvitationCodeShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the very view it was given, so it is the same
   * object the caller passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayoutCompat constraintTop;

  @NonNull
  public final ImageView ivQrcode;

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
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the root's tree.
   */
  private DialogInvitationCodeShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnDismiss, @NonNull LinearLayoutCompat constraintTop,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout linearCopyLink,
      @NonNull LinearLayout linearSavePhoto, @NonNull LinearLayout linearShareFriend,
      @NonNull LinearLayout linearShareQq, @NonNull LinearLayout linearShareQqZone,
      @NonNull LinearLayout linearShareWb, @NonNull LinearLayout linearShareWx,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvSavePhoto, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.constraintTop = constraintTop;
    this.ivQrcode = ivQrcode;
    this.linearCopyLink = linearCopyLink;
    this.linearSavePhoto = linearSavePhoto;
    this.linearShareFriend = linearShareFriend;
    this.linearShareQq = linearShareQq;
    this.linearShareQqZone = linearShareQqZone;
    this.linearShareWb = linearShareWb;
    this.linearShareWx = linearShareWx;
    this.rlQrcode = rlQrcode;
    this.tvInvitationCode = tvInvitationCode;
    this.tvSavePhoto = tvSavePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so nothing is attached and the root's layout params are
   * not resolved against any container.
   */
  @NonNull
  public static DialogInvitationCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so the returned
   * root is the inflated view itself and not the parent. Parent is still passed so the root's
   * layout params are built for that container. attachToParent true requires a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static DialogInvitationCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_invitation_code_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by ID in the given root's tree, in declaration order, and fails on
   * the first one that is absent.
   */
  @NonNull
  public static DialogInvitationCodeShareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup returns null and the break leaves the
    // block, it still names the missing view; for example, if linear_share_qq is absent, the first
    // six lookups succeed and the error names linear_share_qq.
    int id;
    missingId: {
      id = R$id.btn_dismiss;
      TextView btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R$id.constraint_top;
      LinearLayoutCompat constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R$id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R$id.linear_copy_link;
      LinearLayout linearCopyLink = rootView.findViewById(id);
      if (linearCopyLink == null) {
        break missingId;
      }

      id = R$id.linear_save_photo;
      LinearLayout linearSavePhoto = rootView.findViewById(id);
      if (linearSavePhoto == null) {
        break missingId;
      }

      id = R$id.linear_share_friend;
      LinearLayout linearShareFriend = rootView.findViewById(id);
      if (linearShareFriend == null) {
        break missingId;
      }

      id = R$id.linear_share_qq;
      LinearLayout linearShareQq = rootView.findViewById(id);
      if (linearShareQq == null) {
        break missingId;
      }

      id = R$id.linear_share_qq_zone;
      LinearLayout linearShareQqZone = rootView.findViewById(id);
      if (linearShareQqZone == null) {
        break missingId;
      }

      id = R$id.linear_share_wb;
      LinearLayout linearShareWb = rootView.findViewById(id);
      if (linearShareWb == null) {
        break missingId;
      }

      id = R$id.linear_share_wx;
      LinearLayout linearShareWx = rootView.findViewById(id);
      if (linearShareWx == null) {
        break missingId;
      }

      id = R$id.rl_qrcode;
      RelativeLayout rlQrcode = rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R$id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R$id.tv_save_photo;
      TextView tvSavePhoto = rootView.findViewById(id);
      if (tvSavePhoto == null) {
        break missingId;
      }

      id = R$id.tv_title;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new DialogInvitationCodeShareBinding((LinearLayoutCompat) rootView, btnDismiss,
          constraintTop, ivQrcode, linearCopyLink, linearSavePhoto, linearShareFriend, linearShareQq,
          linearShareQqZone, linearShareWb, linearShareWx, rlQrcode, tvInvitationCode, tvSavePhoto,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable; it throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
