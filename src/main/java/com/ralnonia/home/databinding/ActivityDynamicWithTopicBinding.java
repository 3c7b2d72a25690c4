/*
 * Typed access to the twelve named views of the activity_dynamic_with_topic layout, among them a
 * search row with a back image, an edit field and a search text, a topic image with a title and
 * two counters, a mask image, a post row and a FrameLayout container. The static bind and inflate
 * methods pass this layout's id to the ViewDataBinding helpers and cast the result, and a concrete
 * subclass supplies the views. All fields are final and set once in the constructor.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.home.R$layout;

public abstract class ActivityDynamicWithTopicBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view whose id is R$id.__topic.
   */
  @NonNull
  public final LinearLayout Topic;

  @NonNull
  public final ClearAbleEditText etSearch;

  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMask;

  /**
   * Declared as the Material ShapeableImageView, so shape styling calls need no cast.
   */
  @NonNull
  public final ShapeableImageView ivTopic;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Argument order must match the subclass call, which passes views by position; two swapped views
   * of the same type, such as any of the four TextViews, would still compile.
   */
  public ActivityDynamicWithTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Topic, ClearAbleEditText etSearch, FrameLayout flDynamic,
      ImageView imgBack, ImageView ivMask, ShapeableImageView ivTopic, LinearLayout llPost,
      LinearLayout llSearch, TextView tvDynamicNum, TextView tvSearch, TextView tvTopic,
      TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Topic = Topic;
    this.etSearch = etSearch;
    this.flDynamic = flDynamic;
    this.imgBack = imgBack;
    this.ivMask = ivMask;
    this.ivTopic = ivTopic;
    this.llPost = llPost;
    this.llSearch = llSearch;
    this.tvDynamicNum = tvDynamicNum;
    this.tvSearch = tvSearch;
    this.tvTopic = tvTopic;
    this.tvViewNum = tvViewNum;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  public static ActivityDynamicWithTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicWithTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicWithTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicWithTopicBinding)bind(component, view, R$layout.activity_dynamic_with_topic);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicWithTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDynamicWithTopicBinding)inflateInternal(inflater, R$layout.activity_dynamic_with_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicWithTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicWithTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return (ActivityDynamicWithTopicBinding)inflateInternal(inflater, R$layout.activity_dynamic_with_topic, null, false, component);
  }
}
