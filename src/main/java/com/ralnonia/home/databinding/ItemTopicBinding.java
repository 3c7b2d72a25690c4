/*
 * Wraps the item_topic layout, a ConstraintLayout root with one required text view, so callers
 * reach that view through a typed field instead of repeated lookups. Both inflate overloads build
 * the view tree and end in bind, and bind can also take a root that was inflated elsewhere. bind
 * checks that the child exists and stops with an exception if it does not.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicContent;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopicContent) {
    this.rootView = rootView;
    this.tvTopicContent = tvTopicContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout parameters
    // from the parent while the next step decides whether to actually add the view.
    View root = inflater.inflate(R$layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R$id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      // This cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ItemTopicBinding((ConstraintLayout) rootView, tvTopicContent);
    }
    // The resource name goes into the message instead of the raw integer, so a missing
    // tv_topic_content is reported by its readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
