/*
 * Builds the concrete binding for activity_be_frozen. The constructor collects every view with an
 * id into an array, passes the typed views to the parent, tags the root, and marks the binding
 * dirty. The layout declares no variables or observables, so onFieldChange reports no change and
 * executeBindings only clears mDirtyFlags. That flag tells hasPendingBindings whether a rebind was
 * requested and has not yet run.
 */
package com.ralnonia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_be_frozen layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class ActivityBeFrozenBindingImpl extends ActivityBeFrozenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1 and the array in the constructor needs 11 + 1 = 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_appeal, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_appeal_again, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_why_frozen, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_photo, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.stateLayout, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_appeal_content, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_fail_reason, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_frozen_end_time, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_frozen_end_time2, 9);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_frozen_reason, 10);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_hint, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityBeFrozenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 12 slots by these ids. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBeFrozenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout has no observables to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralnonia.core.views.textview.QMUISpanTouchFixTextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has nothing else to track. Any nonzero
                // value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the base class that nothing here depends on the changed field, so no rebind
        // is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
