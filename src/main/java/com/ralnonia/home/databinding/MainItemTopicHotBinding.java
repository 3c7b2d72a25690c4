/*
 * Binds the views of the main_item_topic_hot layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up six child views by id and stores
 * them, with the root, in an immutable instance. Callers can inflate a fresh tree, or call bind on
 * a tree that already exists, such as a recycled item view. If any required child is absent, bind
 * throws rather than return a partly filled binding.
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

public final class MainItemTopicHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final ImageView imgTopicFlag;

  @NonNull
  public final TextView tvMomentCount;

  @NonNull
  public final TextView tvStickTopFlag;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVisitCount;

  private MainItemTopicHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPhoto, @NonNull ImageView imgTopicFlag,
      @NonNull TextView tvMomentCount, @NonNull TextView tvStickTopFlag, @NonNull TextView tvTopic,
      @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.imgTopicFlag = imgTopicFlag;
    this.tvMomentCount = tvMomentCount;
    this.tvStickTopFlag = tvStickTopFlag;
    this.tvTopic = tvTopic;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build container layout params for the root, so the
    // layout's own size attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params. Attaching is left
    // to the next step because inflating with attach set would return the parent instead of the
    // new root.
    View root = inflater.inflate(R$layout.main_item_topic_hot, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTopicHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the first
    // missing view. For example, with img_photo present and img_topicFlag absent, id ends as
    // R$id.img_topicFlag and the lookups after it never run.
    missingId: {
      id = R$id.img_photo;
      ShapeableImageView imgPhoto = (ShapeableImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R$id.img_topicFlag;
      ImageView imgTopicFlag = (ImageView) rootView.findViewById(id);
      if (imgTopicFlag == null) {
        break missingId;
      }

      id = R$id.tv_momentCount;
      TextView tvMomentCount = (TextView) rootView.findViewById(id);
      if (tvMomentCount == null) {
        break missingId;
      }

      id = R$id.tv_stickTopFlag;
      TextView tvStickTopFlag = (TextView) rootView.findViewById(id);
      if (tvStickTopFlag == null) {
        break missingId;
      }

      id = R$id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R$id.tv_visitCount;
      TextView tvVisitCount = (TextView) rootView.findViewById(id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new MainItemTopicHotBinding((ConstraintLayout) rootView, imgPhoto, imgTopicFlag,
          tvMomentCount, tvStickTopFlag, tvTopic, tvVisitCount);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
