/*
 * Binds a daily-task row layout to typed references. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the three text views by id and returns a
 * binding only when each one is found; otherwise it throws with the resource name of the missing
 * id. The fields are final and set once, so a binding always refers to the views of the tree it
 * was made from.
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

import com.ralnonia.beautypark.R;

public final class ItemMyNobleDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewTaskDesc;

  @NonNull
  public final TextView tvNewTaskGo;

  @NonNull
  public final TextView tvNewTaskTitle;

  private ItemMyNobleDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewTaskDesc, @NonNull TextView tvNewTaskGo,
      @NonNull TextView tvNewTaskTitle) {
    this.rootView = rootView;
    this.tvNewTaskDesc = tvNewTaskDesc;
    this.tvNewTaskGo = tvNewTaskGo;
    this.tvNewTaskTitle = tvNewTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNobleDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the layout root's params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNobleDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind always receives the
    // layout's own root rather than the parent. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_noble_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNobleDailyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_new_task_desc;
      TextView tvNewTaskDesc = rootView.findViewById(id);
      if (tvNewTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_task_go;
      TextView tvNewTaskGo = rootView.findViewById(id);
      if (tvNewTaskGo == null) {
        break missingId;
      }

      id = R.id.tv_new_task_title;
      TextView tvNewTaskTitle = rootView.findViewById(id);
      if (tvNewTaskTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemMyNobleDailyTaskBinding((ConstraintLayout) rootView, tvNewTaskDesc,
          tvNewTaskGo, tvNewTaskTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
