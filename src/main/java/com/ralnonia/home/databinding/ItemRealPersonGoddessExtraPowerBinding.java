/*
 * Wraps the views of a small extra-power row: a LinearLayout root holding one image and one text
 * view. inflate builds the layout and delegates to bind, which finds both children and throws if
 * either is missing.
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

import com.ralnonia.beautypark.R;

public final class ItemRealPersonGoddessExtraPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPower;

  @NonNull
  public final TextView tvText;

  private ItemRealPersonGoddessExtraPowerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPower, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgPower = imgPower;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealPersonGoddessExtraPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealPersonGoddessExtraPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_real_person_goddess_extra_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealPersonGoddessExtraPowerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // img_power is searched for first, so if both children are absent the error names img_power.
    missingId: {
      id = R.id.img_power;
      ImageView imgPower = rootView.findViewById(id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new ItemRealPersonGoddessExtraPowerBinding((LinearLayout) rootView, imgPower, tvText);
    }
    // The only way here is a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
