/*
 * Base data binding for the activity_dress_centre layout. It exposes a display FrameLayout, a
 * title view, a TabLayout, a save TextView and a ViewPager2. ActivityDressCentreBindingImpl fills
 * these fields through the constructor. The static helpers inflate or bind the layout through
 * ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default component on to the
 * deprecated overloads that take an explicit component.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralnonia.beautypark.R;

public abstract class ActivityDressCentreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flShowView;

    @NonNull
    public final View llTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSaveBtn;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     * ActivityDressCentreBindingImpl passes 0. The five views are stored once and never
     * reassigned.
     */
    public ActivityDressCentreBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flShowView, View llTitle, TabLayout tabLayout,
            TextView tvSaveBtn, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flShowView = flShowView;
        this.llTitle = llTitle;
        this.tabLayout = tabLayout;
        this.tvSaveBtn = tvSaveBtn;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDressCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDressCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDressCentreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDressCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_dress_centre into root, attaches it if asked, and
        // returns the binding that the data-binding library creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_centre, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDressCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityDressCentreBinding>inflateInternal(inflater, R.layout.activity_dress_centre, null, false, component);
    }

    @Deprecated
    public static ActivityDressCentreBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view. The cast holds only if the view was inflated
        // from activity_dress_centre.
        return (ActivityDressCentreBinding)bind(component, view, R.layout.activity_dress_centre);
    }
}
