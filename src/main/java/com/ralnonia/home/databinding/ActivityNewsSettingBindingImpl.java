/*
 * Binds the news-setting layout's views into typed fields for the abstract parent class. The
 * static table assigns twelve view ids to slots 1 through 12 of the array that mapBindings fills,
 * and slot 0 holds the root LinearLayout. The private constructor casts those slots into the
 * parent's fields. The layout declares no variables or observed fields, so the remaining methods
 * only track whether a rebind is pending, and executeBindings has nothing to push to the views.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public class ActivityNewsSettingBindingImpl extends ActivityNewsSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the slot where mapBindings stores that view. If a number changes here,
        // the matching index in the private constructor's casts must change too, or a view lands
        // in the wrong field or its cast throws.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.stateLayout, 2);
        sViewsWithIds.put(R.id.tv_lackNotice, 3);
        sViewsWithIds.put(R.id.tv_lock_status, 4);
        sViewsWithIds.put(R.id.switch_isPrivateNotice, 5);
        sViewsWithIds.put(R.id.switch_isInteractionMessageRemind, 6);
        sViewsWithIds.put(R.id.switch_isSystemMessageRemind, 7);
        sViewsWithIds.put(R.id.switch_isWalletRemind, 8);
        sViewsWithIds.put(R.id.ll_whenOpen, 9);
        sViewsWithIds.put(R.id.switch_voice, 10);
        sViewsWithIds.put(R.id.tv_vibration, 11);
        sViewsWithIds.put(R.id.switch_vibration, 12);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ActivityNewsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers the root at slot 0 plus the twelve ids above at slots 1 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent constructor's
        // parameter order, not slot order, so slot 6 is passed before slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag associates the root view with this
        // binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so a pending binding exists from
        // construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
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
        // The layout has no variables, so variableId is not checked and every call reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag, which makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
