package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

/**
 * View binding for act_start_goddess_face_check; bind throws instead of returning a partial binding.
 */
public final class ActStartGoddessFaceCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  private ActStartGoddessFaceCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStartGoddessFaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartGoddessFaceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind sees the layout root.
    View root = inflater.inflate(R.layout.act_start_goddess_face_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartGoddessFaceCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_start is the only required view; if it is absent, bind throws with its resource name.
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActStartGoddessFaceCheckBinding((ConstraintLayout) rootView, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
