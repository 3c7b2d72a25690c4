/*
 * Holds typed references to two buttons, an image and a text label within the ConstraintLayout
 * root of the step 3 layout. Either inflate overload produces the view tree and hands it to bind.
 * bind checks four ids in turn and returns a binding only when all are present; otherwise it
 * throws, naming the first id not found.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.beautypark.R;

public final class FragmentAuthRealPersonStep3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnManualAudit;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvResultMsg;

  private FragmentAuthRealPersonStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnManualAudit, @NonNull Button btnNextStep, @NonNull ImageView imgResult,
      @NonNull TextView tvResultMsg) {
    this.rootView = rootView;
    this.btnManualAudit = btnManualAudit;
    this.btnNextStep = btnNextStep;
    this.imgResult = imgResult;
    this.tvResultMsg = tvResultMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRealPersonStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRealPersonStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_real_person_step_3, parent, false);
    // Attaching happens only after inflation, so with attachToParent true parent has to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRealPersonStep3Binding bind(@NonNull View rootView) {
    // Set before every findViewById, so the value left after a break is the id whose view was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_manualAudit;
      Button btnManualAudit = rootView.findViewById(id);
      if (btnManualAudit == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so the same id appearing in another layout
      // does not interfere.
      id = R.id.btn_nextStep;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.tv_resultMsg;
      TextView tvResultMsg = rootView.findViewById(id);
      if (tvResultMsg == null) {
        break missingId;
      }

      return new FragmentAuthRealPersonStep3Binding((ConstraintLayout) rootView, btnManualAudit,
          btnNextStep, imgResult, tvResultMsg);
    }
    // Example: with btn_manualAudit and btn_nextStep present but img_result absent, the block
    // breaks at the third lookup and the message names img_result's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
