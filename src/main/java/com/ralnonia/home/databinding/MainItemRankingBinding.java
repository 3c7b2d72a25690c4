/*
 * Holds the avatar, level image, name and value views of the main_item_ranking layout, whose root
 * is a CardView. Either inflate overload creates the tree and passes it to bind. bind checks
 * iv_avatar, iv_level, tv_name and tv_value in that order, throws at the first absent id, and
 * builds the binding only when all four are found. The fields are final, so each binding keeps
 * pointing at the views of the tree it was given.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class MainItemRankingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; instances come only from bind, after all four lookups succeed.
   */
  private MainItemRankingBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params because attachToRoot is false. The
    // root joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.main_item_ranking, parent, false);
    // parent must be non-null whenever this flag is true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The bound view must be a CardView; any other root type gives a ClassCastException.
      return new MainItemRankingBinding((CardView) rootView, ivAvatar, ivLevel, tvName, tvValue);
    }
    // id still holds the value of the failed lookup. If tv_name is missing, for example, the
    // message names tv_name and tv_value is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
