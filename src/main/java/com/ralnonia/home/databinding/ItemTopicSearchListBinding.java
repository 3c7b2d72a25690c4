/*
 * Gives typed access to the six required children of item_topic_search_list: a nested
 * LinearLayout, an image view, a shapeable image view and three text views, all under a
 * ConstraintLayout root. Inflating through either overload, or binding an existing root, runs the
 * same bind step. bind searches for each id in the order the fields are declared and builds the
 * instance only once every child is present. A missing child ends binding with a
 * NullPointerException that carries that child's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTopicSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Ll;

  @NonNull
  public final ImageView imgTopicFlag;

  @NonNull
  public final ShapeableImageView ivTopic;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvViewNum;

  private ItemTopicSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Ll,
      @NonNull ImageView imgTopicFlag, @NonNull ShapeableImageView ivTopic,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvTopic, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.Ll = Ll;
    this.imgTopicFlag = imgTopicFlag;
    this.ivTopic = ivTopic;
    this.tvDynamicNum = tvDynamicNum;
    this.tvTopic = tvTopic;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied during inflation; the caller
    // adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout parameters, because attaching is
    // handled separately below.
    View root = inflater.inflate(R$layout.item_topic_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicSearchListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.__ll;
      // Assigning to a LinearLayout variable casts the result, so a view with id __ll of another
      // type throws ClassCastException rather than taking the missing-view path.
      LinearLayout Ll = rootView.findViewById(id);
      if (Ll == null) {
        break missingId;
      }

      id = R$id.img_topicFlag;
      ImageView imgTopicFlag = rootView.findViewById(id);
      if (imgTopicFlag == null) {
        break missingId;
      }

      id = R$id.iv_topic;
      ShapeableImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R$id.tv_dynamic_num;
      TextView tvDynamicNum = rootView.findViewById(id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R$id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R$id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Every local here is non-null by this point because each failed lookup leaves the block
      // early.
      return new ItemTopicSearchListBinding((ConstraintLayout) rootView, Ll, imgTopicFlag, ivTopic,
          tvDynamicNum, tvTopic, tvViewNum);
    }
    // If tv_dynamic_num and tv_view_num are both absent, the message names tv_dynamic_num, the
    // earlier of the two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
