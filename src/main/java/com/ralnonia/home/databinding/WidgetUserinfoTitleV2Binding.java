/*
 * Provides typed access to the widget_userinfo_title_v2 layout: a FrameAvatarView, a GenderWidget,
 * image buttons, several text views and a LinearLayout, inside a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves nine child IDs in a fixed order and throws on the
 * first one not found. The private constructor runs only after every lookup succeeds, so each
 * field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;
import com.ralnonia.module_personal.widget.FrameAvatarView;

public final class WidgetUserinfoTitleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final FrameAvatarView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as LinearLayout, so the element with tv_isOnlyOwn must be a LinearLayout or a subclass,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout tvIsOnlyOwn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStickTopFlag;

  @NonNull
  public final GenderWidget widgetSex;

  private WidgetUserinfoTitleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull ConstraintLayout clUser,
      @NonNull FrameAvatarView imgAvatar, @NonNull ImageView imgMore, @NonNull TextView tvInfo,
      @NonNull LinearLayout tvIsOnlyOwn, @NonNull TextView tvName,
      @NonNull TextView tvStickTopFlag, @NonNull GenderWidget widgetSex) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.clUser = clUser;
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.tvInfo = tvInfo;
    this.tvIsOnlyOwn = tvIsOnlyOwn;
    this.tvName = tvName;
    this.tvStickTopFlag = tvStickTopFlag;
    this.widgetSex = widgetSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserinfoTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutParams from the root's attributes are dropped and must be set when
    // the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserinfoTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, because attachment is done separately.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R$layout.widget_userinfo_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserinfoTitleV2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the ID
    // whose view came back null.
    missingId: {
      id = R$id.btn_chat;
      ImageView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R$id.cl_user;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R$id.img_avatar;
      FrameAvatarView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R$id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R$id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R$id.tv_isOnlyOwn;
      LinearLayout tvIsOnlyOwn = rootView.findViewById(id);
      if (tvIsOnlyOwn == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_stickTopFlag;
      TextView tvStickTopFlag = rootView.findViewById(id);
      if (tvStickTopFlag == null) {
        break missingId;
      }

      id = R$id.widget_sex;
      GenderWidget widgetSex = rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the layout root to be a
      // ConstraintLayout.
      return new WidgetUserinfoTitleV2Binding((ConstraintLayout) rootView, btnChat, clUser,
          imgAvatar, imgMore, tvInfo, tvIsOnlyOwn, tvName, tvStickTopFlag, widgetSex);
    }
    // Example: if widget_sex is missing, eight lookups succeed and the ninth breaks out, so the
    // exception names package:id/widget_sex after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
