/*
 * Binds the privacy-setting layout: seventeen view ids map to slots 1 through 17 of the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts each
 * slot to the type the parent expects and passes them in the parent's parameter order. The layout
 * has no variables or observed fields, so the dirty flag only marks a pending rebind, and
 * executeBindings clears it without touching any view.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot mapBindings uses for that id. Renumbering any entry means
        // updating the matching index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.stateLayout, 2);
        sViewsWithIds.put(R.id.tv_phone_option, 3);
        sViewsWithIds.put(R.id.tv_invisible_list, 4);
        sViewsWithIds.put(R.id.tv_phone_contact, 5);
        sViewsWithIds.put(R.id.switch_phone_contact, 6);
        sViewsWithIds.put(R.id.tv_invisible_option, 7);
        sViewsWithIds.put(R.id.tv_invisible_distance, 8);
        sViewsWithIds.put(R.id.switch_invisible_distance, 9);
        sViewsWithIds.put(R.id.tv_invisible_online, 10);
        sViewsWithIds.put(R.id.switch_invisible_online, 11);
        sViewsWithIds.put(R.id.tv_invisible, 12);
        sViewsWithIds.put(R.id.tv_invisible_nearby, 13);
        sViewsWithIds.put(R.id.switch_invisible_nearby, 14);
        sViewsWithIds.put(R.id.tv_personalized_service, 15);
        sViewsWithIds.put(R.id.tv_personalized_service_nearby, 16);
        sViewsWithIds.put(R.id.switch_personalized_service_nearby, 17);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the root slot plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order. For example,
        // switchInvisibleDistance is slot 9 and switchInvisibleNearby is slot 14, and a wrong
        // index either throws ClassCastException or silently swaps two views of the same type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The cast throws if the layout root is not a LinearLayout.
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is ignored and true is returned for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
