/*
 * Declares the typed view references and the bindable vm variable for the topic selection layout,
 * leaving setVm to a concrete subclass that schedules rebinding. Every static inflate and bind
 * method goes through ViewDataBinding with the main_act_topic_select layout id and casts the
 * result to this type. The forms without a component argument use DataBindingUtil's default
 * component.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.home.R$layout;
import com.ralnonia.home.page.provider.TopicSelectVM;

/**
 * Abstract, so instances come only from the static inflate and bind methods or from a concrete
 * subclass.
 */
public abstract class MainActTopicSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ClearAbleEditText llSearch;

  @NonNull
  public final LinearLayout llTopicList;

  @NonNull
  public final RecyclerView rvHotDynamic;

  @NonNull
  public final RecyclerView rvRecommendTopic;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LinearLayout viewContent;

  @Bindable
  public TopicSelectVM mVm;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
   * The view arguments are stored as-is, with no lookup here.
   */
  public MainActTopicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRefresh, ClearAbleEditText llSearch, LinearLayout llTopicList,
      RecyclerView rvHotDynamic, RecyclerView rvRecommendTopic, RecyclerView rvSearch,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.llSearch = llSearch;
    this.llTopicList = llTopicList;
    this.rvHotDynamic = rvHotDynamic;
    this.rvRecommendTopic = rvRecommendTopic;
    this.rvSearch = rvSearch;
    this.viewContent = viewContent;
  }

  /**
   * May receive null. Implementations store it in mVm and schedule a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable TopicSelectVM vm);

  @Nullable
  public TopicSelectVM getVm() {
    return mVm;
  }

  @NonNull
  public static MainActTopicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActTopicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and binds
    // the tree. The cast holds only when the layout is mapped to this binding type.
    return ViewDataBinding.<MainActTopicSelectBinding>inflateInternal(inflater, R$layout.main_act_topic_select, root, attachToRoot, component);
  }

  @NonNull
  public static MainActTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActTopicSelectBinding>inflateInternal(inflater, R$layout.main_act_topic_select, null, false, component);
  }

  public static MainActTopicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActTopicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree of main_act_topic_select through ViewDataBinding's static
    // bind, then casts the result to this class.
    return (MainActTopicSelectBinding)bind(component, view, R$layout.main_act_topic_select);
  }
}
