/*
 * Binds the item_search_user_new row: it inflates or receives a view tree rooted at a
 * LinearLayoutCompat and collects eleven required child views, among them a ShapeableImageView and
 * a GenderWidget, into public final fields. Both inflate overloads end in bind, the only place
 * lookups happen, so each view is found once per binding and then read straight from its field.
 * Any failed lookup aborts the whole bind, so a caller never gets a partly filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemSearchUserNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout llImageCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * Only bind calls this, after every argument has passed its null check, so each field really is
   * non-null for the life of the binding.
   */
  private ItemSearchUserNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnChat, @NonNull ShapeableImageView imgPhoto,
      @NonNull ImageView imgSex, @NonNull LinearLayout llImageCount, @NonNull TextView tvDistance,
      @NonNull TextView tvImageCount, @NonNull TextView tvUserAge, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull TextView tvUserType, @NonNull GenderWidget widgetSex) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.imgPhoto = imgPhoto;
    this.imgSex = imgSex;
    this.llImageCount = llImageCount;
    this.tvDistance = tvDistance;
    this.tvImageCount = tvImageCount;
    this.tvUserAge = tvUserAge;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.widgetSex = widgetSex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row's own root; with a
    // parent, its layout params are still applied to the row.
    View root = inflater.inflate(R$layout.item_search_user_new, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, and the first null breaks out. For example, if btn_chat and
    // img_photo are found but img_sex is missing, id is left at R$id.img_sex, the two views
    // already found are dropped, and the later ids are never searched.
    missingId: {
      id = R$id.btn_chat;
      ImageView btnChat = (ImageView) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R$id.img_photo;
      ShapeableImageView imgPhoto = (ShapeableImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R$id.img_sex;
      ImageView imgSex = (ImageView) rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R$id.ll_imageCount;
      LinearLayout llImageCount = (LinearLayout) rootView.findViewById(id);
      if (llImageCount == null) {
        break missingId;
      }

      id = R$id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R$id.tv_imageCount;
      TextView tvImageCount = (TextView) rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R$id.tv_user_age;
      TextView tvUserAge = (TextView) rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R$id.tv_user_info;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R$id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R$id.tv_user_type;
      TextView tvUserType = (TextView) rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R$id.widget_sex;
      // The cast requires the widget_sex view to be a GenderWidget; a view of another class with
      // that id throws ClassCastException instead of the missing-view error.
      GenderWidget widgetSex = (GenderWidget) rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat is reached only after all eleven lookups succeed, so a
      // layout with another root type fails here with ClassCastException.
      return new ItemSearchUserNewBinding((LinearLayoutCompat) rootView, btnChat, imgPhoto, imgSex,
          llImageCount, tvDistance, tvImageCount, tvUserAge, tvUserInfo, tvUserName, tvUserType,
          widgetSex);
    }
    // id is always the first id that was not found; getResourceName gives its full resource name,
    // which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
