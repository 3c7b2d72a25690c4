/*
 * Gives typed access to the widget_rank_top_2 layout, which shows two ranked entries. Each entry
 * has a container, a shaped image, a type icon and score and name text views. There is one
 * container for the first entry and one id for the second whose name spans places 2 to 5. Bind
 * resolves all ten child views by id in a fixed order, from the containers through images and
 * icons to the text views, and builds the binding only when each is present. The first absent id
 * is reported in a NullPointerException.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class WidgetRankTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final ConstraintLayout clTop2to5;

  @NonNull
  public final ShapeableImageView imgTop1;

  @NonNull
  public final ShapeableImageView imgTop2;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final TextView tvTop1Score;

  @NonNull
  public final TextView tvTop1UserName;

  @NonNull
  public final TextView tvTop2Score;

  @NonNull
  public final TextView tvTop2UserName;

  /**
   * Private; bind is the only caller and passes the ten views in the same order as the fields.
   */
  private WidgetRankTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop1, @NonNull ConstraintLayout clTop2to5,
      @NonNull ShapeableImageView imgTop1, @NonNull ShapeableImageView imgTop2,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull TextView tvTop1Score,
      @NonNull TextView tvTop1UserName, @NonNull TextView tvTop2Score,
      @NonNull TextView tvTop2UserName) {
    this.rootView = rootView;
    this.clTop1 = clTop1;
    this.clTop2to5 = clTop2to5;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.tvTop1Score = tvTop1Score;
    this.tvTop1UserName = tvTop1UserName;
    this.tvTop2Score = tvTop2Score;
    this.tvTop2UserName = tvTop2UserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRankTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRankTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own ConstraintLayout
    // root. The parent, if any, only sets LayoutParams until addView attaches the root on request.
    View root = inflater.inflate(R$layout.widget_rank_top_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRankTop2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it identifies the failed one. For
    // example, if the first six views exist but tv_top1Score does not, id is R$id.tv_top1Score and
    // the later name and score views are never looked up.
    missingId: {
      id = R$id.cl_top1;
      ConstraintLayout clTop1 = rootView.findViewById(id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R$id.cl_top2to5;
      ConstraintLayout clTop2to5 = rootView.findViewById(id);
      if (clTop2to5 == null) {
        break missingId;
      }

      id = R$id.img_top1;
      ShapeableImageView imgTop1 = rootView.findViewById(id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R$id.img_top2;
      ShapeableImageView imgTop2 = rootView.findViewById(id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R$id.iv_type1;
      ImageView ivType1 = rootView.findViewById(id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R$id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R$id.tv_top1Score;
      TextView tvTop1Score = rootView.findViewById(id);
      if (tvTop1Score == null) {
        break missingId;
      }

      id = R$id.tv_top1UserName;
      TextView tvTop1UserName = rootView.findViewById(id);
      if (tvTop1UserName == null) {
        break missingId;
      }

      id = R$id.tv_top2Score;
      TextView tvTop2Score = rootView.findViewById(id);
      if (tvTop2Score == null) {
        break missingId;
      }

      id = R$id.tv_top2UserName;
      TextView tvTop2UserName = rootView.findViewById(id);
      if (tvTop2UserName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten lookups succeed. A root of another
      // type raises ClassCastException rather than the missing-view error.
      return new WidgetRankTop2Binding((ConstraintLayout) rootView, clTop1, clTop2to5, imgTop1,
          imgTop2, ivType1, ivType2, tvTop1Score, tvTop1UserName, tvTop2Score, tvTop2UserName);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
