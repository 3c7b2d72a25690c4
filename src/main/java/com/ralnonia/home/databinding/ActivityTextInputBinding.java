/*
 * Parent type for the text-input screen's data binding: a title bar with back, title, save and a
 * divider line, plus an input field with a clear icon. Static inflate and bind overloads supply
 * the default binding component when the caller gives none and let the library build the concrete
 * binding for this layout. The concrete subclass finds the seven views and passes them up through
 * the constructor, which stores each one once in a final field.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$layout;

public abstract class ActivityTextInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout lyxTitleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  /**
   * _localFieldCount sets how many observable fields the library tracks for this binding; views
   * arrive already found and are stored as given.
   */
  public ActivityTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView imgBack, ImageView imgClear, LinearLayout lyxTitleBar,
      TextView tvSave, TextView tvTitle, View vTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.lyxTitleBar = lyxTitleBar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate overloads end in inflateInternal with the same layout id; this one builds
    // a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through unchanged, so the library decides from it whether the new
    // root is added to parent.
    return ViewDataBinding.<ActivityTextInputBinding>inflateInternal(inflater, R$layout.activity_text_input, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextInputBinding>inflateInternal(inflater, R$layout.activity_text_input, null, false, component);
  }

  public static ActivityTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for the given view typed only as ViewDataBinding, so it is
    // cast to this type.
    return (ActivityTextInputBinding)bind(component, view, R$layout.activity_text_input);
  }
}
