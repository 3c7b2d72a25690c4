/*
 * Declares the typed view fields of the resident layout: an operation ConstraintLayout, a title
 * view, three RecyclerViews and a confirm TextView, all set once by the constructor from a
 * concrete subclass. Callers obtain an instance through the static bind and inflate methods. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or the protected bind with
 * R.layout.activity_resident and cast the result back to this type.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public abstract class ActivityResidentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOperation;
    @NonNull
    public final View llTitle;
    @NonNull
    public final RecyclerView rcvChoose;
    @NonNull
    public final RecyclerView rcvCity;
    @NonNull
    public final RecyclerView rcvProvince;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The view parameters follow alphabetical field order. The subclass must pass its mapped views
     * in this order, because two RecyclerView arguments can be swapped without a compile error.
     */
    public ActivityResidentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clOperation
        , View llTitle
        , RecyclerView rcvChoose
        , RecyclerView rcvCity
        , RecyclerView rcvProvince
        , TextView tvConfirm
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOperation = clOperation;
        this.llTitle = llTitle;
        this.rcvChoose = rcvChoose;
        this.rcvCity = rcvCity;
        this.rcvProvince = rcvProvince;
        this.tvConfirm = tvConfirm;
    }
    //region View Binding
    public static ActivityResidentBinding bind(@NonNull View root) {
        // root should be the top view of an inflated resident layout; the default component is
        // supplied here.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the resident layout and returns the binding created for it,
        // cast here to this type.
        return (ActivityResidentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_resident, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above, with a null parent and attachment turned off.
        return (ActivityResidentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_resident, null, false, component);
    }


    @Deprecated
    public static ActivityResidentBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id selects which binding class the library builds for root.
        return (ActivityResidentBinding)bind(component, root, R.layout.activity_resident);
    }
    //endregion

}
