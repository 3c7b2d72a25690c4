/*
 * Maps the dialog_upload_photos layout, whose root is a LinearLayoutCompat, to fields for a
 * dismiss text view, an inner LinearLayoutCompat, three image views and two more text views. The
 * three-argument inflate builds the tree and ends in bind, and bind can also be used on a tree
 * inflated elsewhere. Each field is set only after its findViewById call returns a view, so a
 * returned binding has no null fields.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class DialogUploadPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a TextView rather than a Button, so code using it gets TextView's API; click
   * listeners still attach through View.
   */
  @NonNull
  public final TextView btnDismiss;

  /**
   * Looked up by id constraint_top but assigned as a LinearLayoutCompat, so the layout must
   * declare that view with this class or a subclass for the assignment's cast to succeed.
   */
  @NonNull
  public final LinearLayoutCompat constraintTop;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture3;

  @NonNull
  public final ImageView ivPicture4;

  @NonNull
  public final TextView tvAlbumSelection;

  @NonNull
  public final TextView tvPhotos;

  private DialogUploadPhotosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnDismiss, @NonNull LinearLayoutCompat constraintTop,
      @NonNull ImageView ivPicture1, @NonNull ImageView ivPicture3,
      @NonNull ImageView ivPicture4, @NonNull TextView tvAlbumSelection,
      @NonNull TextView tvPhotos) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.constraintTop = constraintTop;
    this.ivPicture1 = ivPicture1;
    this.ivPicture3 = ivPicture3;
    this.ivPicture4 = ivPicture4;
    this.tvAlbumSelection = tvAlbumSelection;
    this.tvPhotos = tvPhotos;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching waits until after inflation and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_upload_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and whichever returns null first ends the block with id
    // set to it. For example, a layout lacking tv_album_selection fails there, and tv_photos is
    // never searched.
    missingId: {
      id = R$id.btn_dismiss;
      TextView btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R$id.constraint_top;
      LinearLayoutCompat constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R$id.iv_picture1;
      ImageView ivPicture1 = rootView.findViewById(id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R$id.iv_picture3;
      ImageView ivPicture3 = rootView.findViewById(id);
      if (ivPicture3 == null) {
        break missingId;
      }

      id = R$id.iv_picture4;
      ImageView ivPicture4 = rootView.findViewById(id);
      if (ivPicture4 == null) {
        break missingId;
      }

      id = R$id.tv_album_selection;
      TextView tvAlbumSelection = rootView.findViewById(id);
      if (tvAlbumSelection == null) {
        break missingId;
      }

      id = R$id.tv_photos;
      TextView tvPhotos = rootView.findViewById(id);
      if (tvPhotos == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed.
      return new DialogUploadPhotosBinding((LinearLayoutCompat) rootView, btnDismiss,
          constraintTop, ivPicture1, ivPicture3, ivPicture4, tvAlbumSelection, tvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
