/*
 * Binds the location picker dialog, whose LinearLayout root holds a close image, a title and two
 * RecyclerViews for provinces and cities. bind resolves the views once, whether the tree comes
 * from inflate or from the caller. The class only exposes the RecyclerViews and sets no adapter or
 * data on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcvCity;

  @NonNull
  public final RecyclerView rcvProvince;

  @NonNull
  public final TextView tvTitle;

  private DialogLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rcvCity, @NonNull RecyclerView rcvProvince, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rcvCity = rcvCity;
    this.rcvProvince = rcvProvince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only shapes the root's layout params unless attachToParent is true; in that case parent
   * must be non-null and receives the root through addView.
   */
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so the exception after the block reports the right view.
    // Lookups run img_close, rcv_city, rcv_province, tv_title, and only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R$id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R$id.rcv_city;
      RecyclerView rcvCity = rootView.findViewById(id);
      if (rcvCity == null) {
        break missingId;
      }

      id = R$id.rcv_province;
      RecyclerView rcvProvince = rootView.findViewById(id);
      if (rcvProvince == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; requires the given root to be a LinearLayout.
      return new DialogLocationBinding((LinearLayout) rootView, imgClose, rcvCity, rcvProvince,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
