/*
 * Wraps a layout rooted at a LinearLayout that holds one TextView. Either inflate overload hands
 * the new root to bind, which resolves the TextView by ID and stores both in final fields, or
 * throws if the TextView cannot be found.
 */
package com.ralnonia.module_personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.module_personal.R$id;
import com.ralnonia.module_personal.R$layout;

public final class LayoutSignInDay3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignNum;

  private LayoutSignInDay3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvSignNum) {
    this.rootView = rootView;
    this.tvSignNum = tvSignNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInDay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInDay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Adding the root to the parent
    // happens in the next step, so a null parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R$layout.layout_sign_in_day3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInDay3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The only lookup either returns a holder from inside this block or breaks out to report its
    // ID.
    missingId: {
      id = R$id.tv_signNum;
      TextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      return new LayoutSignInDay3Binding((LinearLayout) rootView, tvSignNum);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
