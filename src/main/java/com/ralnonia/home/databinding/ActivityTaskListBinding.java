/*
 * Holds references to the task list screen's history panel, title bar, list and history label
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds each
 * view by id in order and returns a binding only when all four exist; otherwise it throws with the
 * name of the first missing id.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvHistory;

  @NonNull
  public final View llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHistory;

  private ActivityTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvHistory, @NonNull View llTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent, then
    // attaches by hand only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R$layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // id keeps the id looked up last, so the message after the block names the missing view.
    int id;
    missingId: {
      // Lookups run cv_history, ll_title, rv_list, tv_history in that order; if rv_list is
      // missing, tv_history is never checked and the error names rv_list.
      id = R$id.cv_history;
      ConstraintLayout cvHistory = (ConstraintLayout) rootView.findViewById(id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R$id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R$id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R$id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityTaskListBinding((ConstraintLayout) rootView, cvHistory, llTitle, rvList,
          tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a null field, so every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
