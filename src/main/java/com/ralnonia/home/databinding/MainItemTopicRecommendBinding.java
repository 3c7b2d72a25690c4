/*
 * Binds the main_item_topic_recommend layout, whose root is a LinearLayout, to an image view and a
 * text view looked up by id. inflate creates the tree and passes it to bind. bind can also be used
 * alone on an existing tree, and it throws if either child is missing.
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

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainItemTopicRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final TextView tvTagText;

  private MainItemTopicRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHot,
      @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params while the returned view stays the new
    // root. It is attached afterwards only on request.
    View root = inflater.inflate(R$layout.main_item_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemTopicRecommendBinding bind(@NonNull View rootView) {
    int id;
    // img_hot is checked before tv_tag_text, so when both are missing the error names img_hot.
    missingId: {
      id = R$id.img_hot;
      ImageView imgHot = (ImageView) rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R$id.tv_tag_text;
      TextView tvTagText = (TextView) rootView.findViewById(id);
      if (tvTagText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast fails with ClassCastException.
      return new MainItemTopicRecommendBinding((LinearLayout) rootView, imgHot, tvTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
