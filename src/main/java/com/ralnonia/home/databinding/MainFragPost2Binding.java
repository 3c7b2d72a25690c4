/*
 * Declares the typed binding for the post screen layout: twenty public view fields plus a bindable
 * PostVM held in mVm. The subclass supplies the views through the constructor and implements
 * setVm, which stores the model and triggers a rebind. getVm returns the stored value, which is
 * null until it is set. The inflate and bind overloads all pass this layout id to the data binding
 * library, using the default component unless one is given, and the library returns the concrete
 * subclass.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.wish.PostVM;
import com.ralnonia.home.view.tagtext.TagEditText;

public abstract class MainFragPost2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final ImageView btnAddTopic;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final ImageView btnTitleBack;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divTitleDividerLine;

  /**
   * The only view whose content follows the model: the subclass sets its hint from the model's
   * hint LiveData.
   */
  @NonNull
  public final TagEditText etDynamicContent;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llDynamicLocation;

  @NonNull
  public final LinearLayout llForbidComment;

  @NonNull
  public final ConstraintLayout lyxTitleBar;

  @NonNull
  public final RecyclerView rcvDynamicPhoto;

  @NonNull
  public final RecyclerView rcvHotTopic;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final View topInset;

  @NonNull
  public final TextView tvDynamicLocation;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvWarnHint;

  /**
   * Writing this field directly skips the dirty flag, the property notification and the rebind
   * that setVm performs.
   */
  @Bindable
  public PostVM mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the post binding
   * passes 1, for the model's hint LiveData.
   */
  public MainFragPost2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddImage, ImageView btnAddTopic, TextView btnPost, ImageView btnTitleBack,
      ConstraintLayout clContent, View divTitleDividerLine, TagEditText etDynamicContent,
      FragmentContainerView fragmentContainer, LinearLayout llBottomView,
      LinearLayout llDynamicLocation, LinearLayout llForbidComment, ConstraintLayout lyxTitleBar,
      RecyclerView rcvDynamicPhoto, RecyclerView rcvHotTopic, LinearLayout toolbar,
      LinearLayout topContent, View topInset, TextView tvDynamicLocation, TextView tvTitleText,
      TextView tvWarnHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
    this.btnAddTopic = btnAddTopic;
    this.btnPost = btnPost;
    this.btnTitleBack = btnTitleBack;
    this.clContent = clContent;
    this.divTitleDividerLine = divTitleDividerLine;
    this.etDynamicContent = etDynamicContent;
    this.fragmentContainer = fragmentContainer;
    this.llBottomView = llBottomView;
    this.llDynamicLocation = llDynamicLocation;
    this.llForbidComment = llForbidComment;
    this.lyxTitleBar = lyxTitleBar;
    this.rcvDynamicPhoto = rcvDynamicPhoto;
    this.rcvHotTopic = rcvHotTopic;
    this.toolbar = toolbar;
    this.topContent = topContent;
    this.topInset = topInset;
    this.tvDynamicLocation = tvDynamicLocation;
    this.tvTitleText = tvTitleText;
    this.tvWarnHint = tvWarnHint;
  }

  @Nullable
  public PostVM getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and schedule executeBindings.
   */
  public abstract void setVm(@Nullable PostVM vm);

  @NonNull
  public static MainFragPost2Binding inflate(@NonNull LayoutInflater inflater) {
    // The default-component path, the same as inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the post layout through the library, which returns its concrete binding; root and
    // attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<MainFragPost2Binding>inflateInternal(inflater, R$layout.main_frag_post2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragPost2Binding>inflateInternal(inflater, R$layout.main_frag_post2, null, false, component);
  }

  public static MainFragPost2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragPost2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id over a view that is already inflated, which
    // should be this layout's root.
    return (MainFragPost2Binding)bind(component, view, R$layout.main_frag_post2);
  }
}
