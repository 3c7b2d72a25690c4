/*
 * Holds typed references to the seven required children of the item_topic_rank layout under a
 * LinearLayout root: three image views, one shapeable image view and three text views. Both
 * inflate overloads create the view tree and pass it to bind, which can also take a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the instance only when all
 * seven are found. The first absent child stops the lookup and becomes a NullPointerException that
 * names it. The fields are final and set once, so an instance stays tied to the tree it was bound
 * to.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTopicRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStickTop;

  @NonNull
  public final ImageView imgTop3;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView ivNewestPic;

  @NonNull
  public final TextView tvHeatDegree;

  @NonNull
  public final TextView tvRankOrder;

  @NonNull
  public final TextView tvTopicContent;

  private ItemTopicRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStickTop,
      @NonNull ImageView imgTop3, @NonNull ImageView ivHot, @NonNull ShapeableImageView ivNewestPic,
      @NonNull TextView tvHeatDegree, @NonNull TextView tvRankOrder,
      @NonNull TextView tvTopicContent) {
    this.rootView = rootView;
    this.imgStickTop = imgStickTop;
    this.imgTop3 = imgTop3;
    this.ivHot = ivHot;
    this.ivNewestPic = ivNewestPic;
    this.tvHeatDegree = tvHeatDegree;
    this.tvRankOrder = tvRankOrder;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, layout parameters that a container would supply are not
    // applied until the caller adds the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.item_topic_rank, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, so a caller asking for attachment must
      // also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRankBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.img_stickTop;
      // findViewById searches rootView and all of its descendants, so a matching id on a deeply
      // nested view is still found.
      ImageView imgStickTop = rootView.findViewById(id);
      if (imgStickTop == null) {
        break missingId;
      }

      id = R$id.img_top3;
      ImageView imgTop3 = rootView.findViewById(id);
      if (imgTop3 == null) {
        break missingId;
      }

      id = R$id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R$id.iv_newest_pic;
      // The generic return is cast to the declared variable type, so a view with this id that is
      // not a ShapeableImageView throws ClassCastException rather than yielding null.
      ShapeableImageView ivNewestPic = rootView.findViewById(id);
      if (ivNewestPic == null) {
        break missingId;
      }

      id = R$id.tv_heat_degree;
      TextView tvHeatDegree = rootView.findViewById(id);
      if (tvHeatDegree == null) {
        break missingId;
      }

      id = R$id.tv_rank_order;
      TextView tvRankOrder = rootView.findViewById(id);
      if (tvRankOrder == null) {
        break missingId;
      }

      id = R$id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // This line is reached only after every lookup above returned a view; the root must also be
      // a LinearLayout for the cast to succeed.
      return new ItemTopicRankBinding((LinearLayout) rootView, imgStickTop, imgTop3, ivHot,
          ivNewestPic, tvHeatDegree, tvRankOrder, tvTopicContent);
    }
    // For example, if img_top3 and iv_hot are both absent, id still holds img_top3 here because
    // the search stopped at the first miss, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
