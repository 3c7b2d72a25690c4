/*
 * Holds direct references to the setting screen's title bar and text rows, found by id under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each id in
 * a fixed order and either returns a binding holding every view or throws, naming the first id it
 * could not find. Fields are final and set once in the private constructor, so a binding exists
 * only when all ten views were found, and getRoot hands the root back to the caller.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.R$layout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View llTitle;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvBlacklistTitle;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCacheTitle;

  @NonNull
  public final TextView tvChatSetting;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View llTitle,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvBlacklistTitle, @NonNull TextView tvCacheSize,
      @NonNull TextView tvCacheTitle, @NonNull TextView tvChatSetting, @NonNull TextView tvExit,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBlacklistTitle = tvBlacklistTitle;
    this.tvCacheSize = tvCacheSize;
    this.tvCacheTitle = tvCacheTitle;
    this.tvChatSetting = tvChatSetting;
    this.tvExit = tvExit;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a parent's layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params while the returned view stays the layout's own root; the root is then added by hand.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R$layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on the first null, and later ids are not checked.
    // Example: if tv_cache_size is absent, id stays at tv_cache_size and the four lookups after it
    // never run.
    missingId: {
      id = R$id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R$id.tv_about_title;
      TextView tvAboutTitle = (TextView) rootView.findViewById(id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R$id.tv_account_title;
      TextView tvAccountTitle = (TextView) rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R$id.tv_blacklist_title;
      TextView tvBlacklistTitle = (TextView) rootView.findViewById(id);
      if (tvBlacklistTitle == null) {
        break missingId;
      }

      id = R$id.tv_cache_size;
      TextView tvCacheSize = (TextView) rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R$id.tv_cache_title;
      TextView tvCacheTitle = (TextView) rootView.findViewById(id);
      if (tvCacheTitle == null) {
        break missingId;
      }

      id = R$id.tv_chat_setting;
      TextView tvChatSetting = (TextView) rootView.findViewById(id);
      if (tvChatSetting == null) {
        break missingId;
      }

      id = R$id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R$id.tv_news_title;
      TextView tvNewsTitle = (TextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R$id.tv_privacy_title;
      TextView tvPrivacyTitle = (TextView) rootView.findViewById(id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, llTitle, tvAboutTitle,
          tvAccountTitle, tvBlacklistTitle, tvCacheSize, tvCacheTitle, tvChatSetting, tvExit,
          tvNewsTitle, tvPrivacyTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
