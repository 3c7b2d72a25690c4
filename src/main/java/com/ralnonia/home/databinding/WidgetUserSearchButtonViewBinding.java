/*
 * Provides typed access to the widget_user_search_button_view layout: image, text and LinearLayout
 * fields for groups named gentleman, lady and whole, plus a RelativeLayout and a plain View tied
 * to lady. Both inflate overloads end in bind, which resolves all eleven child IDs in a fixed
 * order and throws on the first one it cannot find. A binding exists only when every lookup
 * succeeds, so every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class WidgetUserSearchButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGentleman;

  @NonNull
  public final ImageView ivLady;

  @NonNull
  public final ImageView ivWhole;

  @NonNull
  public final LinearLayout llGentleman;

  @NonNull
  public final LinearLayout llLady;

  /**
   * Declared as a plain View, so the element with ll_ladyLine is accepted whatever its subclass.
   */
  @NonNull
  public final View llLadyLine;

  @NonNull
  public final LinearLayout llWhole;

  @NonNull
  public final RelativeLayout rlLady;

  @NonNull
  public final TextView tvGentleman;

  @NonNull
  public final TextView tvLady;

  @NonNull
  public final TextView tvWhole;

  /**
   * Private. Only bind calls it, and only after all eleven views have been found.
   */
  private WidgetUserSearchButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGentleman, @NonNull ImageView ivLady, @NonNull ImageView ivWhole,
      @NonNull LinearLayout llGentleman, @NonNull LinearLayout llLady, @NonNull View llLadyLine,
      @NonNull LinearLayout llWhole, @NonNull RelativeLayout rlLady, @NonNull TextView tvGentleman,
      @NonNull TextView tvLady, @NonNull TextView tvWhole) {
    this.rootView = rootView;
    this.ivGentleman = ivGentleman;
    this.ivLady = ivLady;
    this.ivWhole = ivWhole;
    this.llGentleman = llGentleman;
    this.llLady = llLady;
    this.llLadyLine = llLadyLine;
    this.llWhole = llWhole;
    this.rlLady = rlLady;
    this.tvGentleman = tvGentleman;
    this.tvLady = tvLady;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserSearchButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutParams from the root's layout attributes are dropped and
    // must be given when the root is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserSearchButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build the root's LayoutParams without
    // attaching it. Attaching is then explicit and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R$layout.widget_user_search_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserSearchButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the ID that came back
    // null and the error can name it.
    missingId: {
      id = R$id.iv_gentleman;
      ImageView ivGentleman = rootView.findViewById(id);
      if (ivGentleman == null) {
        break missingId;
      }

      id = R$id.iv_lady;
      ImageView ivLady = rootView.findViewById(id);
      if (ivLady == null) {
        break missingId;
      }

      id = R$id.iv_whole;
      ImageView ivWhole = rootView.findViewById(id);
      if (ivWhole == null) {
        break missingId;
      }

      id = R$id.ll_gentleman;
      LinearLayout llGentleman = rootView.findViewById(id);
      if (llGentleman == null) {
        break missingId;
      }

      id = R$id.ll_lady;
      LinearLayout llLady = rootView.findViewById(id);
      if (llLady == null) {
        break missingId;
      }

      id = R$id.ll_ladyLine;
      View llLadyLine = rootView.findViewById(id);
      if (llLadyLine == null) {
        break missingId;
      }

      id = R$id.ll_whole;
      LinearLayout llWhole = rootView.findViewById(id);
      if (llWhole == null) {
        break missingId;
      }

      id = R$id.rl_lady;
      RelativeLayout rlLady = rootView.findViewById(id);
      if (rlLady == null) {
        break missingId;
      }

      id = R$id.tv_gentleman;
      TextView tvGentleman = rootView.findViewById(id);
      if (tvGentleman == null) {
        break missingId;
      }

      id = R$id.tv_lady;
      TextView tvLady = rootView.findViewById(id);
      if (tvLady == null) {
        break missingId;
      }

      id = R$id.tv_whole;
      TextView tvWhole = rootView.findViewById(id);
      if (tvWhole == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast succeeds only if the
      // layout root is a LinearLayout.
      return new WidgetUserSearchButtonViewBinding((LinearLayout) rootView, ivGentleman, ivLady,
          ivWhole, llGentleman, llLady, llLadyLine, llWhole, rlLady, tvGentleman, tvLady, tvWhole);
    }
    // Example: with rl_lady missing, seven lookups succeed and the eighth breaks out with id equal
    // to rl_lady. The exception then reads the fixed prefix followed by the package:id/rl_lady
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
