/*
 * Binds a LinearLayout root that holds a single text view. The root is exposed both through
 * getRoot and as the public llRoot, which refer to one object. Both inflate overloads pass the new
 * view tree to bind, which needs one id lookup, for tv_text, and throws an exception that names
 * that id when it is missing.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class MainWidgetFollowButtonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvText;

  private MainWidgetFollowButtonNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWidgetFollowButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWidgetFollowButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; an attach that was asked for is done
    // by addView below.
    View root = inflater.inflate(R$layout.main_widget_follow_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWidgetFollowButtonNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root of another type fails here with
      // ClassCastException even when tv_text is present.
      LinearLayout llRoot = (LinearLayout) rootView;

      // tv_text is the only id that can reach the throw below.
      id = R$id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; llRoot holds the same object.
      return new MainWidgetFollowButtonNewBinding((LinearLayout) rootView, llRoot, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
