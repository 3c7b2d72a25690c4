/*
 * Holds typed references to the views of the dialog_time_out layout, whose RelativeLayout root
 * holds two buttons, an icon, a title and two line views. The three-argument inflate builds the
 * view tree and hands it to bind, and bind can also take a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, so no public field of
 * a returned instance is null.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogTimeOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogRecollect;

  @NonNull
  public final Button btnDialogReturn;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private DialogTimeOutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogRecollect, @NonNull Button btnDialogReturn,
      @NonNull ImageView imageIcon, @NonNull TextView textTitle, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnDialogRecollect = btnDialogRecollect;
    this.btnDialogReturn = btnDialogReturn;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching is done separately
    // below so that the layout's own root reaches bind. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R$layout.dialog_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first missing view, and the remaining lookups are skipped.
    // At that point id still holds the missing view's id, which the message after the block turns
    // into a resource name.
    missingId: {
      id = R$id.btn_dialog_recollect;
      Button btnDialogRecollect = rootView.findViewById(id);
      if (btnDialogRecollect == null) {
        break missingId;
      }

      id = R$id.btn_dialog_return;
      Button btnDialogReturn = rootView.findViewById(id);
      if (btnDialogReturn == null) {
        break missingId;
      }

      id = R$id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R$id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R$id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R$id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogTimeOutBinding((RelativeLayout) rootView, btnDialogRecollect,
          btnDialogReturn, imageIcon, textTitle, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
