/*
 * Binds the main_item_user_photo_view layout: a RelativeLayout root holding a Button, two
 * ImageViews, two LinearLayouts, two TextViews, and a PhotoView and a SubsamplingScaleImageView
 * from the com.luck.picture.lib library. inflate creates the tree from the layout resource and
 * always ends in bind. bind finds each of the nine children by id in a fixed order. The result is
 * an immutable set of references, and a missing child makes bind throw rather than return.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainItemUserPhotoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers can use RelativeLayout methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOp1;

  @NonNull
  public final ImageView imgBlurImg;

  @NonNull
  public final ImageView imgPhotoTypeIcon;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView previewImage;

  /**
   * Although the name starts with tv, this field is a LinearLayout, matching the cast in bind, so
   * TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvBurnedFlag;

  @NonNull
  public final TextView tvPhotoType;

  @NonNull
  public final TextView tvSomeDesc;

  private MainItemUserPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOp1,
      @NonNull ImageView imgBlurImg, @NonNull ImageView imgPhotoTypeIcon,
      @NonNull LinearLayout llMask, @NonNull SubsamplingScaleImageView longImg,
      @NonNull PhotoView previewImage, @NonNull LinearLayout tvBurnedFlag,
      @NonNull TextView tvPhotoType, @NonNull TextView tvSomeDesc) {
    this.rootView = rootView;
    this.btnOp1 = btnOp1;
    this.imgBlurImg = imgBlurImg;
    this.imgPhotoTypeIcon = imgPhotoTypeIcon;
    this.llMask = llMask;
    this.longImg = longImg;
    this.previewImage = previewImage;
    this.tvBurnedFlag = tvBurnedFlag;
    this.tvPhotoType = tvPhotoType;
    this.tvSomeDesc = tvSomeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemUserPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemUserPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply its layout params to the root
    // while still returning the root for bind. Attaching then happens only if asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.main_item_user_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemUserPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the child that
    // was not found.
    missingId: {
      id = R$id.btn_op1;
      Button btnOp1 = (Button) rootView.findViewById(id);
      if (btnOp1 == null) {
        break missingId;
      }

      id = R$id.img_blurImg;
      ImageView imgBlurImg = (ImageView) rootView.findViewById(id);
      if (imgBlurImg == null) {
        break missingId;
      }

      // MainItemUserPhotoMiniBinding binds this id too. Each binding searches only its own root,
      // so the shared id resolves to this layout's view.
      id = R$id.img_photoTypeIcon;
      ImageView imgPhotoTypeIcon = (ImageView) rootView.findViewById(id);
      if (imgPhotoTypeIcon == null) {
        break missingId;
      }

      id = R$id.ll_mask;
      LinearLayout llMask = (LinearLayout) rootView.findViewById(id);
      if (llMask == null) {
        break missingId;
      }

      // The casts to the library view types throw ClassCastException if the layout places a
      // different class under these ids.
      id = R$id.longImg;
      SubsamplingScaleImageView longImg = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (longImg == null) {
        break missingId;
      }

      id = R$id.preview_image;
      PhotoView previewImage = (PhotoView) rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The layout must declare tv_burnedFlag as a LinearLayout or a subclass of it, or this cast
      // fails.
      id = R$id.tv_burnedFlag;
      LinearLayout tvBurnedFlag = (LinearLayout) rootView.findViewById(id);
      if (tvBurnedFlag == null) {
        break missingId;
      }

      id = R$id.tv_photoType;
      TextView tvPhotoType = (TextView) rootView.findViewById(id);
      if (tvPhotoType == null) {
        break missingId;
      }

      id = R$id.tv_someDesc;
      TextView tvSomeDesc = (TextView) rootView.findViewById(id);
      if (tvSomeDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast requires a RelativeLayout.
      return new MainItemUserPhotoViewBinding((RelativeLayout) rootView, btnOp1, imgBlurImg,
          imgPhotoTypeIcon, llMask, longImg, previewImage, tvBurnedFlag, tvPhotoType, tvSomeDesc);
    }
    // If btn_op1 is missing, for example, no other lookup runs and the message names btn_op1 even
    // when later views are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
