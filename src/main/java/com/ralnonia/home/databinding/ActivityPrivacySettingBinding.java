/*
 * Declares the typed view fields of the privacy-setting layout: a title view, a StateLayout, five
 * SwitchCompat controls and ten TextViews, all final and assigned once by the constructor. Callers
 * obtain an instance through the static bind or inflate methods. Those without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.activity_privacy_setting.
 * The concrete subclass supplies the views from its mapped array.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
    /**
     * This field is typed as a plain View, so callers must cast it for anything beyond View
     * methods.
     */
    @NonNull
    public final View llTitle;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final SwitchCompat switchInvisibleDistance;
    @NonNull
    public final SwitchCompat switchInvisibleNearby;
    @NonNull
    public final SwitchCompat switchInvisibleOnline;
    @NonNull
    public final SwitchCompat switchPersonalizedServiceNearby;
    @NonNull
    public final SwitchCompat switchPhoneContact;
    @NonNull
    public final TextView tvInvisible;
    @NonNull
    public final TextView tvInvisibleDistance;
    @NonNull
    public final TextView tvInvisibleList;
    @NonNull
    public final TextView tvInvisibleNearby;
    @NonNull
    public final TextView tvInvisibleOnline;
    @NonNull
    public final TextView tvInvisibleOption;
    @NonNull
    public final TextView tvPersonalizedService;
    @NonNull
    public final TextView tvPersonalizedServiceNearby;
    @NonNull
    public final TextView tvPhoneContact;
    @NonNull
    public final TextView tvPhoneOption;
    /**
     * The parameters follow alphabetical field order, with the switches before the text views.
     * Swapping two same-typed arguments still compiles but wires the wrong view, so the subclass's
     * casts must follow this exact order.
     */
    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View llTitle
        , StateLayout stateLayout
        , SwitchCompat switchInvisibleDistance
        , SwitchCompat switchInvisibleNearby
        , SwitchCompat switchInvisibleOnline
        , SwitchCompat switchPersonalizedServiceNearby
        , SwitchCompat switchPhoneContact
        , TextView tvInvisible
        , TextView tvInvisibleDistance
        , TextView tvInvisibleList
        , TextView tvInvisibleNearby
        , TextView tvInvisibleOnline
        , TextView tvInvisibleOption
        , TextView tvPersonalizedService
        , TextView tvPersonalizedServiceNearby
        , TextView tvPhoneContact
        , TextView tvPhoneOption
    ) {
        // _localFieldCount sets how many observable-field listeners the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.stateLayout = stateLayout;
        this.switchInvisibleDistance = switchInvisibleDistance;
        this.switchInvisibleNearby = switchInvisibleNearby;
        this.switchInvisibleOnline = switchInvisibleOnline;
        this.switchPersonalizedServiceNearby = switchPersonalizedServiceNearby;
        this.switchPhoneContact = switchPhoneContact;
        this.tvInvisible = tvInvisible;
        this.tvInvisibleDistance = tvInvisibleDistance;
        this.tvInvisibleList = tvInvisibleList;
        this.tvInvisibleNearby = tvInvisibleNearby;
        this.tvInvisibleOnline = tvInvisibleOnline;
        this.tvInvisibleOption = tvInvisibleOption;
        this.tvPersonalizedService = tvPersonalizedService;
        this.tvPersonalizedServiceNearby = tvPersonalizedServiceNearby;
        this.tvPhoneContact = tvPhoneContact;
        this.tvPhoneOption = tvPhoneOption;
    }
    //region View Binding
    public static ActivityPrivacySettingBinding bind(@NonNull View root) {
        // root should be the top view of an inflated privacy-setting layout; the default component
        // is filled in here.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the returned binding's root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument sibling below, and both pass the
        // same layout id.
        return (ActivityPrivacySettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_privacy_setting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as above, with a null parent and attachment turned off.
        return (ActivityPrivacySettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_privacy_setting, null, false, component);
    }


    @Deprecated
    public static ActivityPrivacySettingBinding bind(@NonNull View root, @Nullable Object component) {
        // The protected library bind builds the binding for this layout id, and the result is cast
        // to this type.
        return (ActivityPrivacySettingBinding)bind(component, root, R.layout.activity_privacy_setting);
    }
    //endregion

}
