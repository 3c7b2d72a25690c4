/*
 * Data binding class for the activity_frozen_appeal layout. The constructor has mapBindings
 * collect the root and five ID'd views into a six-slot array. It casts slots 1 to 5 into the typed
 * fields of the base class and keeps slot 0 as the root LinearLayout. The layout binds no
 * expressions, so the flag logic only records whether a rebind was requested, and
 * hasPendingBindings reads that record.
 */
package com.ralnonia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_frozen_appeal layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class ActivityFrozenAppealBindingImpl extends ActivityFrozenAppealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 must match the order in which the private constructor casts and passes
        // views to the base class; if a number here moves, the wrong view lands in a typed field
        // or the cast fails.
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_commit, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_why_frozen, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_photo, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_appeal_content, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_hint, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityFrozenAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array: slot 0 for the root plus the five mapped views, so a smaller
        // count would leave the casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFrozenAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, in line with onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.ralnonia.core.views.textview.QMUISpanTouchFixTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the build-time layout tag from the root; setRootTag then records this binding on
        // the root view so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation and schedules a pass that here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; one bit is enough because
                // nothing else is tracked.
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
        // Reports every variable id as set while storing nothing and requesting no rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Taken under the same monitor as invalidateAll and hasPendingBindings, so the flag is
            // never read and written at once.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
