/*
 * Binds a layout made of one text view used as a topic tag. inflate loads it and hands the root to
 * bind, which casts it and stores it twice, as the root and as tvTagText.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$layout;

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTagText;

  private ItemHotTopicBinding(@NonNull TextView rootView, @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached; it joins parent only through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R$layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    // A null root is the only case checked here; a root that is not a TextView fails at the next
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTagText = (TextView) rootView;

    return new ItemHotTopicBinding((TextView) rootView, tvTagText);
  }
}
