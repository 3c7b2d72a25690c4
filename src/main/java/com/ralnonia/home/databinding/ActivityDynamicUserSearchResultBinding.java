/*
 * Gives typed access to the eight views of the user search result layout: the search bar, the
 * filter-conditions image and text, the location text and the fragment pager. The constructor
 * fills each public final field once. The static inflate methods create the layout from its
 * resource, and the bind methods wrap a view that already exists. Overloads without a component
 * parameter pass DataBindingUtil's default component. The layout carries no bindable variable, so
 * there is no model accessor.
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

import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.beautypark.R;

public abstract class ActivityDynamicUserSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ClearAbleEditText etSearch;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgFilterConditions;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView tvFilterConditions;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager2 vpFragment;

    /**
     * Views must be supplied in this parameter order, which matches the alphabetical field order.
     * Two ImageView and three TextView parameters sit side by side, so a swap would not be caught
     * by the types.
     */
    public ActivityDynamicUserSearchResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ClearAbleEditText etSearch, ImageView imgBack,
        ImageView imgFilterConditions, LinearLayout llSearch, TextView tvFilterConditions,
        TextView tvLocation, TextView tvSearch, ViewPager2 vpFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgFilterConditions = imgFilterConditions;
        this.llSearch = llSearch;
        this.tvFilterConditions = tvFilterConditions;
        this.tvLocation = tvLocation;
        this.tvSearch = tvSearch;
        this.vpFragment = vpFragment;
    }

    @NonNull
    public static ActivityDynamicUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_dynamic_user_search_result and returns its binding,
        // cast to this type.
        return ViewDataBinding.<ActivityDynamicUserSearchResultBinding>inflateInternal(inflater, R.layout.activity_dynamic_user_search_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicUserSearchResultBinding>inflateInternal(inflater, R.layout.activity_dynamic_user_search_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityDynamicUserSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicUserSearchResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call checks the view against the layout resource id, and the result is
        // cast to this type.
        return (ActivityDynamicUserSearchResultBinding)bind(component, view, R.layout.activity_dynamic_user_search_result);
    }
}
