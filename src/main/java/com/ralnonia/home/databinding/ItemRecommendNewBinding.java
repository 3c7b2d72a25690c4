/*
 * Binds the twenty views of the newer recommendation card, which has a RelativeLayout root, into
 * typed public fields. inflate creates the layout and passes it to bind. bind searches for each
 * child in a fixed order and builds the instance only if none is missing, so every field on a
 * returned binding is non-null. Views are only located and stored here; nothing is configured, so
 * callers set text, images and list contents themselves. Both an ImageView and a GenderWidget are
 * held for gender, and callers choose which one to use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.widget.GenderWidget;
import com.ralnonia.beautypark.R;

public final class ItemRecommendNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ImageView imgOnlineFlag;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final LinearLayout llImageCount;

  /**
   * The nested list inside the card. bind only locates it and sets no adapter or layout manager,
   * so those must be supplied before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvLatestOnLineTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewLine is typed as a LinearLayout, while viewLine1 and viewLine2 below are plain Views, so
   * only View methods are available on those two without a cast.
   */
  @NonNull
  public final LinearLayout viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final GenderWidget widgetSex;

  /**
   * Private, so bind is the only way to build an instance. Its argument order must match the call
   * at the end of bind exactly, because several arguments share the same type and a swap would
   * still compile.
   */
  private ItemRecommendNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clInfo,
      @NonNull ImageView imgOnlineFlag, @NonNull ShapeableImageView imgPhoto,
      @NonNull ImageView imgSex, @NonNull ShapeableImageView ivBg,
      @NonNull LinearLayout llImageCount, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlNum, @NonNull TextView tvDistance,
      @NonNull TextView tvImageCount, @NonNull TextView tvLatestOnLineTime, @NonNull TextView tvNum,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName, @NonNull LinearLayout viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull GenderWidget widgetSex) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.imgOnlineFlag = imgOnlineFlag;
    this.imgPhoto = imgPhoto;
    this.imgSex = imgSex;
    this.ivBg = ivBg;
    this.llImageCount = llImageCount;
    this.recyclerView = recyclerView;
    this.rlAlbum = rlAlbum;
    this.rlNum = rlNum;
    this.tvDistance = tvDistance;
    this.tvImageCount = tvImageCount;
    this.tvLatestOnLineTime = tvLatestOnLineTime;
    this.tvNum = tvNum;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.widgetSex = widgetSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added by hand when attachToParent is
    // true, so a null parent in that case throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All nineteen child lookups run in order, and id is overwritten before each one. A break
    // therefore reports only the first missing view; for example, if tv_distance and widget_sex
    // are both absent, only tv_distance appears in the message.
    missingId: {
      id = R.id.cl_info;
      LinearLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.img_onlineFlag;
      ImageView imgOnlineFlag = rootView.findViewById(id);
      if (imgOnlineFlag == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ShapeableImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_imageCount;
      LinearLayout llImageCount = rootView.findViewById(id);
      if (llImageCount == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so a root that happened to carry this id would
      // be returned here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_album;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_imageCount;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_latestOnLineTime;
      TextView tvLatestOnLineTime = rootView.findViewById(id);
      if (tvLatestOnLineTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.widget_sex;
      GenderWidget widgetSex = rootView.findViewById(id);
      if (widgetSex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup passes, so a root of the wrong
      // type throws ClassCastException rather than the missing-view error.
      return new ItemRecommendNewBinding((RelativeLayout) rootView, clInfo, imgOnlineFlag,
          imgPhoto, imgSex, ivBg, llImageCount, recyclerView, rlAlbum, rlNum, tvDistance,
          tvImageCount, tvLatestOnLineTime, tvNum, tvUserInfo, tvUserName, viewLine, viewLine1,
          viewLine2, widgetSex);
    }
    // Reached only through a break. The resource name of the last id tried is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
