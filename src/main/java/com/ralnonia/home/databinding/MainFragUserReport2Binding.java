/*
 * Declares typed handles for the second report layout (submit button, description field, list and
 * photo-count text) and the static factories that build them through the data-binding library with
 * layout main_frag_user_report_2. Overloads without a component fetch the default component and
 * forward. The deprecated overloads take the component explicitly and call inflateInternal or the
 * library's bind. A subclass resolves the four views and passes them into the constructor in the
 * order declared here.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.home.R$layout;

public abstract class MainFragUserReport2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExtraDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Each resolved view is assigned once to a final field. The local field count is handed to the
   * base class unchanged.
   */
  public MainFragUserReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etExtraDesc, RecyclerView rvList, TextView tvPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etExtraDesc = etExtraDesc;
    this.rvList = rvList;
    this.tvPhotoCount = tvPhotoCount;
  }

  @NonNull
  public static MainFragUserReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leads to an inflation with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragUserReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot controls whether the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragUserReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates main_frag_user_report_2 and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<MainFragUserReport2Binding>inflateInternal(inflater, R$layout.main_frag_user_report_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragUserReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<MainFragUserReport2Binding>inflateInternal(inflater, R$layout.main_frag_user_report_2, null, false, component);
  }

  public static MainFragUserReport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragUserReport2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast narrows the library's general result to this type.
    return (MainFragUserReport2Binding)bind(component, view, R$layout.main_frag_user_report_2);
  }
}
