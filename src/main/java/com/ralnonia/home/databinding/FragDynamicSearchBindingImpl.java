/*
 * Concrete binding for frag_dynamic_search. The public constructor walks the inflated tree once
 * through mapBindings, which places the root and each view with an id into an array slot, and the
 * private constructor hands those slots to the parent's fields. The layout binds no variables, so
 * the invalidateAll, requestRebind and executeBindings cycle only sets and clears one flag.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class FragDynamicSearchBindingImpl extends FragDynamicSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, app_bar_layout maps to 1, so bindings[1] becomes appBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.app_bar_layout, 1);
        sViewsWithIds.put(R$id.ll_hot_dynamic, 2);
        sViewsWithIds.put(R$id.rcv_hot_dynamic, 3);
        sViewsWithIds.put(R$id.tv_result_title, 4);
        sViewsWithIds.put(R$id.fragment_container, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragDynamicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array length: slot 0 for the root plus slots 1 to 5 for the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragDynamicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read to recognise this root. setRootTag then
        // stores the binding under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers use, so a rebind from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
