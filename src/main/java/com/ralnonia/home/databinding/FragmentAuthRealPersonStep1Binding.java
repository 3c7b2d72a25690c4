/*
 * Holds typed references to a button, a shapeable image and a checkbox inside the FrameLayout root
 * of the step 1 layout. inflate builds the tree and passes it to bind. bind resolves each required
 * view by id in order and throws if one is absent, naming it; otherwise callers read the public
 * fields.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.beautypark.R;

public final class FragmentAuthRealPersonStep1Binding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout root must be a FrameLayout or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ShapeableImageView imgPhoto;

  @NonNull
  public final AppCompatCheckBox tvIsSyncAvatar;

  private FragmentAuthRealPersonStep1Binding(@NonNull FrameLayout rootView,
      @NonNull Button btnNextStep, @NonNull ShapeableImageView imgPhoto,
      @NonNull AppCompatCheckBox tvIsSyncAvatar) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.imgPhoto = imgPhoto;
    this.tvIsSyncAvatar = tvIsSyncAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRealPersonStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRealPersonStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true; the parent only supplies
    // layout params, and the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_real_person_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRealPersonStep1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports exactly the view that was not found.
    // Lookups run in the order btn_nextStep, img_photo, tv_is_sync_avatar, so only the first
    // missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_nextStep;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ShapeableImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_is_sync_avatar;
      AppCompatCheckBox tvIsSyncAvatar = rootView.findViewById(id);
      if (tvIsSyncAvatar == null) {
        break missingId;
      }

      return new FragmentAuthRealPersonStep1Binding((FrameLayout) rootView, btnNextStep, imgPhoto,
          tvIsSyncAvatar);
    }
    // Example: a layout lacking img_photo breaks with id equal to R.id.img_photo, and the
    // NullPointerException message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
