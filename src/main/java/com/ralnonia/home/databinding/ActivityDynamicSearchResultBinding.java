/*
 * Gives typed access to the six views of the search result layout: the search bar, the back image,
 * the tab strip and the fragment pager. The constructor fills each public final field once. The
 * inflate overloads build the layout from its resource and the bind overloads wrap an existing
 * view; the overloads that take no component pass DataBindingUtil's default component. This layout
 * declares no bindable variable, so there is no model getter or setter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.beautypark.R;

public abstract class ActivityDynamicSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ClearAbleEditText etSearch;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager2 vpFragment;

    /**
     * The views must arrive in this parameter order, which matches the alphabetical order of the
     * fields. _localFieldCount sets how many observable fields the base class tracks.
     */
    public ActivityDynamicSearchResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ClearAbleEditText etSearch, ImageView imgBack, LinearLayout llSearch,
        TabLayout tab, TextView tvSearch, ViewPager2 vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.llSearch = llSearch;
        this.tab = tab;
        this.tvSearch = tvSearch;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static ActivityDynamicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_dynamic_search_result and returns its binding, cast to
        // this type.
        return ViewDataBinding.<ActivityDynamicSearchResultBinding>inflateInternal(inflater, R.layout.activity_dynamic_search_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicSearchResultBinding>inflateInternal(inflater, R.layout.activity_dynamic_search_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityDynamicSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicSearchResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call matches the view against the layout resource id, and the result is
        // cast to this type.
        return (ActivityDynamicSearchResultBinding)bind(component, view, R.layout.activity_dynamic_search_result);
    }
}
