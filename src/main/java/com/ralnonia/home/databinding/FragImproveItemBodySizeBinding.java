/*
 * Binds the body size item layout: a LinearLayout root with a WheelDoubleColumnPicker, a title and
 * description TextView, and an AppCompatButton. inflate creates frag_improve_item_body_size and
 * passes the result to bind. bind fetches the four views in a fixed order and either returns a
 * finished binding or throws a NullPointerException for the first view it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.ralnonia.core.views.WheelDoubleColumnPicker;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FragImproveItemBodySizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named datePicker, but the view it holds is a WheelDoubleColumnPicker.
   */
  @NonNull
  public final WheelDoubleColumnPicker datePicker;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatButton tvNextStep;

  @NonNull
  public final TextView tvTitle;

  private FragImproveItemBodySizeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelDoubleColumnPicker datePicker, @NonNull TextView tvDesc,
      @NonNull AppCompatButton tvNextStep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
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
  public static FragImproveItemBodySizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImproveItemBodySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, and addView below runs only when asked, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R$layout.frag_improve_item_body_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImproveItemBodySizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: datePicker, then tv_desc, then tv_nextStep, then tv_title. The first
    // null stops the search with id still set to that view's id.
    missingId: {
      id = R$id.datePicker;
      WheelDoubleColumnPicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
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

      // The cast holds only when the root is a LinearLayout; a different root type throws
      // ClassCastException instead.
      return new FragImproveItemBodySizeBinding((LinearLayout) rootView, datePicker, tvDesc,
          tvNextStep, tvTitle);
    }
    // The numeric id is turned into its resource name, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
