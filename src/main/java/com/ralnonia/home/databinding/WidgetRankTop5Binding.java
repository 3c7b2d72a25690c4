/*
 * Provides typed access to the views of the widget_rank_top_5 layout: a first slot with an image
 * and a score text, four further slots each with an image and a text, and two ConstraintLayout
 * groups. Both inflate overloads end in bind, which looks up every required child by ID and stops
 * at the first one that is absent. A binding is created only after every lookup succeeds, so each
 * public field is non-null and stays fixed for the life of the binding.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class WidgetRankTop5Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout whose
   * root has another type throws ClassCastException there.
   */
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
  public final ShapeableImageView imgTop3;

  @NonNull
  public final ShapeableImageView imgTop4;

  @NonNull
  public final ShapeableImageView imgTop5;

  @NonNull
  public final TextView tvTop1Score;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvTop4;

  @NonNull
  public final TextView tvTop5;

  /**
   * Private, so the only route in is bind, which has already checked every argument for null.
   */
  private WidgetRankTop5Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop1,
      @NonNull ConstraintLayout clTop2to5, @NonNull ShapeableImageView imgTop1,
      @NonNull ShapeableImageView imgTop2, @NonNull ShapeableImageView imgTop3,
      @NonNull ShapeableImageView imgTop4, @NonNull ShapeableImageView imgTop5,
      @NonNull TextView tvTop1Score, @NonNull TextView tvTop2, @NonNull TextView tvTop3,
      @NonNull TextView tvTop4, @NonNull TextView tvTop5) {
    this.rootView = rootView;
    this.clTop1 = clTop1;
    this.clTop2to5 = clTop2to5;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.imgTop3 = imgTop3;
    this.imgTop4 = imgTop4;
    this.imgTop5 = imgTop5;
    this.tvTop1Score = tvTop1Score;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTop4 = tvTop4;
    this.tvTop5 = tvTop5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRankTop5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build LayoutParams from and are
    // dropped, so the caller must supply params when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRankTop5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false so the parent only supplies LayoutParams, and the root is added
    // by hand afterwards. bind then works on the layout root rather than on the parent. A true
    // flag needs a non-null parent, or addView fails.
    View root = inflater.inflate(R$layout.widget_rank_top_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRankTop5Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a null result breaks out of this block it names
    // exactly the missing view. The return at the end of the block is the only exit that skips the
    // throw.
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

      id = R$id.img_top3;
      ShapeableImageView imgTop3 = rootView.findViewById(id);
      if (imgTop3 == null) {
        break missingId;
      }

      id = R$id.img_top4;
      ShapeableImageView imgTop4 = rootView.findViewById(id);
      if (imgTop4 == null) {
        break missingId;
      }

      id = R$id.img_top5;
      ShapeableImageView imgTop5 = rootView.findViewById(id);
      if (imgTop5 == null) {
        break missingId;
      }

      id = R$id.tv_top1Score;
      TextView tvTop1Score = rootView.findViewById(id);
      if (tvTop1Score == null) {
        break missingId;
      }

      id = R$id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R$id.tv_top3;
      TextView tvTop3 = rootView.findViewById(id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R$id.tv_top4;
      TextView tvTop4 = rootView.findViewById(id);
      if (tvTop4 == null) {
        break missingId;
      }

      id = R$id.tv_top5;
      TextView tvTop5 = rootView.findViewById(id);
      if (tvTop5 == null) {
        break missingId;
      }

      return new WidgetRankTop5Binding((ConstraintLayout) rootView, clTop1, clTop2to5, imgTop1,
          imgTop2, imgTop3, imgTop4, imgTop5, tvTop1Score, tvTop2, tvTop3, tvTop4, tvTop5);
    }
    // Example: if tv_top3 is absent, the first nine lookups succeed and the tenth breaks out with
    // id set to tv_top3. The message then ends with that resource's full name in
    // package:id/tv_top3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
