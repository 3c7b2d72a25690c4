/*
 * Binds the profession layout as a plain view binding with no data binding. bind looks up a title
 * view and two RecyclerViews by id under a ConstraintLayout root and wraps them in an instance,
 * and both inflate methods end in bind. If any view is missing, binding stops with a
 * NullPointerException that names the resource.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class ActivityProfessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View llTitle;

  @NonNull
  public final RecyclerView rcvProfession;

  @NonNull
  public final RecyclerView rcvProfessionDetail;

  private ActivityProfessionBinding(@NonNull ConstraintLayout rootView, @NonNull View llTitle,
      @NonNull RecyclerView rcvProfession, @NonNull RecyclerView rcvProfessionDetail) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcvProfession = rcvProfession;
    this.rcvProfessionDetail = rcvProfessionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards means bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the missing view. For
    // example, if rcv_profession is absent, id stays R.id.rcv_profession and the message reports
    // that resource name.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcv_profession;
      RecyclerView rcvProfession = (RecyclerView) rootView.findViewById(id);
      if (rcvProfession == null) {
        break missingId;
      }

      id = R.id.rcv_profession_detail;
      RecyclerView rcvProfessionDetail = (RecyclerView) rootView.findViewById(id);
      if (rcvProfessionDetail == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfessionBinding((ConstraintLayout) rootView, llTitle, rcvProfession,
          rcvProfessionDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
