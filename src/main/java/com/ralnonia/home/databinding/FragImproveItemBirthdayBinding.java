/*
 * Binds the birthday item layout, a LinearLayout root holding a WheelDatePicker, two TextViews and
 * an AppCompatButton. The inflate overloads inflate frag_improve_item_birthday and then call bind.
 * bind looks up each required view by id and returns a binding only when all four are present. If
 * one is missing, it throws a NullPointerException naming the resource.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.core.views.WheelDatePicker;
import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class FragImproveItemBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final TextView tvBirthInfo;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final AppCompatButton tvNextStep;

  private FragImproveItemBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull WheelDatePicker datePicker, @NonNull TextView tvBirthInfo,
      @NonNull TextView tvConstellation, @NonNull AppCompatButton tvNextStep) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvBirthInfo = tvBirthInfo;
    this.tvConstellation = tvConstellation;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImproveItemBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragImproveItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to size the layout params, but attachToRoot is false, so adding the
    // view stays under this method's control. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R$layout.frag_improve_item_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing view still throws after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragImproveItemBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the id of the
    // first missing view. For example, if datePicker is found but tv_birthInfo is not, the error
    // names tv_birthInfo.
    missingId: {
      id = R$id.datePicker;
      WheelDatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R$id.tv_birthInfo;
      TextView tvBirthInfo = rootView.findViewById(id);
      if (tvBirthInfo == null) {
        break missingId;
      }

      id = R$id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R$id.tv_nextStep;
      AppCompatButton tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; any other type fails this cast.
      return new FragImproveItemBirthdayBinding((LinearLayout) rootView, datePicker, tvBirthInfo,
          tvConstellation, tvNextStep);
    }
    // The local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
