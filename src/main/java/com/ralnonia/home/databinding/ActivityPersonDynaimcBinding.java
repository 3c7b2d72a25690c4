/*
 * Declares the typed view fields of the person-dynamic layout, a floating button, a fragment
 * container, a back image, a title bar, a title text and a line view, which a concrete subclass
 * fills through the constructor. Callers obtain an instance through the static bind and inflate
 * methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or the protected bind with
 * R.layout.activity_person_dynaimc and cast the result back to this type.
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
import androidx.fragment.app.FragmentContainerView;

import com.ralnonia.core.widget.DragFloatActionButton;
import com.ralnonia.beautypark.R;

public abstract class ActivityPersonDynaimcBinding extends ViewDataBinding {
    @NonNull
    public final DragFloatActionButton btnPush;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout lyxTitleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vTitleLine;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast from the subclass's mapped array, and their parameter order must match the
     * subclass's argument order.
     */
    public ActivityPersonDynaimcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DragFloatActionButton btnPush
        , FragmentContainerView fragmentContainer
        , ImageView imgBack
        , LinearLayout lyxTitleBar
        , TextView tvTitle
        , View vTitleLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPush = btnPush;
        this.fragmentContainer = fragmentContainer;
        this.imgBack = imgBack;
        this.lyxTitleBar = lyxTitleBar;
        this.tvTitle = tvTitle;
        this.vTitleLine = vTitleLine;
    }
    //region View Binding
    public static ActivityPersonDynaimcBinding bind(@NonNull View root) {
        // root should be the top view of an inflated person-dynamic layout; the default component
        // is supplied here.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonDynaimcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonDynaimcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned binding's root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonDynaimcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding built for it, which
        // is cast here to this type.
        return (ActivityPersonDynaimcBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_person_dynaimc, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPersonDynaimcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the overload above, with a null parent and attachment turned off.
        return (ActivityPersonDynaimcBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_person_dynaimc, null, false, component);
    }


    @Deprecated
    public static ActivityPersonDynaimcBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells the library which binding class to build for root.
        return (ActivityPersonDynaimcBinding)bind(component, root, R.layout.activity_person_dynaimc);
    }
    //endregion

}
