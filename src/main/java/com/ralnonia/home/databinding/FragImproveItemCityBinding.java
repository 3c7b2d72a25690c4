/*
 * Binds the city item layout, which has two RecyclerViews side by side, title and description
 * texts and an AppCompatButton under a LinearLayout root. Inflation of frag_improve_item_city
 * always goes through bind. bind checks all five views in sequence and reports the first absent
 * one by resource name through a NullPointerException. Callers get either a binding with every
 * field non-null or an exception, never a partial binding.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FragImproveItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCityLeft;

  @NonNull
  public final RecyclerView rvCityRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatButton tvNextStep;

  @NonNull
  public final TextView tvTitle;

  private FragImproveItemCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCityLeft, @NonNull RecyclerView rvCityRight,
      @NonNull TextView tvDesc, @NonNull AppCompatButton tvNextStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCityLeft = rvCityLeft;
    this.rvCityRight = rvCityRight;
    this.tvDesc = tvDesc;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImproveItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImproveItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching is done by hand below, so the layout
    // params come from parent without adding the view yet.
    View root = inflater.inflate(R$layout.frag_improve_item_city, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImproveItemCityBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one exit. For example, if both rv_city_right and tv_title are absent, the
    // error reports rv_city_right because it is checked first.
    missingId: {
      id = R$id.rv_city_left;
      RecyclerView rvCityLeft = rootView.findViewById(id);
      if (rvCityLeft == null) {
        break missingId;
      }

      id = R$id.rv_city_right;
      RecyclerView rvCityRight = rootView.findViewById(id);
      if (rvCityRight == null) {
        break missingId;
      }

      id = R$id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R$id.tv_nextStep;
      AppCompatButton tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root, matching the rootView field's type.
      return new FragImproveItemCityBinding((LinearLayout) rootView, rvCityLeft, rvCityRight, tvDesc,
          tvNextStep, tvTitle);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
