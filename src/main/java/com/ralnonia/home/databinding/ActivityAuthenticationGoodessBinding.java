/*
 * Base data binding for the activity_authentication_goodess layout, exposing a photo RecyclerView
 * and two TextViews as final fields. Subclasses such as ActivityAuthenticationGoodessBindingImpl
 * fill these fields through the constructor. The static helpers inflate or bind the layout through
 * ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default component on to the
 * deprecated overloads that take an explicit component.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class ActivityAuthenticationGoodessBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTip;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * ActivityAuthenticationGoodessBindingImpl passes 0.
     */
    public ActivityAuthenticationGoodessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvPhoto, TextView tvNext, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhoto = rvPhoto;
        this.tvNext = tvNext;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityAuthenticationGoodessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthenticationGoodessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthenticationGoodessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthenticationGoodessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, optionally attaches it, and returns the
        // binding that the data-binding library creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authentication_goodess, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthenticationGoodessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityAuthenticationGoodessBinding>inflateInternal(inflater, R.layout.activity_authentication_goodess, null, false, component);
    }

    @Deprecated
    public static ActivityAuthenticationGoodessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an already inflated view. The cast assumes the view came from
        // activity_authentication_goodess.
        return (ActivityAuthenticationGoodessBinding)bind(component, view, R.layout.activity_authentication_goodess);
    }
}
