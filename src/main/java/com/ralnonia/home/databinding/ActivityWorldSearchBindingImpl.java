/*
 * Finds the views of activity_world_search with one mapBindings walk and tracks a single rebind
 * bit, because the layout binds no expressions. The static block numbers ten view ids 1 to 10, and
 * the public constructor requests an 11-slot array. The private constructor casts slots 1 to 10
 * into the parent's fields and keeps slot 0, the root LinearLayout, for itself. invalidateAll at
 * the end of construction leaves one rebind pending until executeBindings runs.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_world_search layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class ActivityWorldSearchBindingImpl extends ActivityWorldSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index the private constructor reads for that id; index 0 is
        // reserved for the root.
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.et_search, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_back, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_deleteHistory, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_refresh, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_discovery, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_history, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rcv_discovery, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rcv_hot, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rcv_search_history, 9);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_search, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ActivityWorldSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root plus ten ids, so adding an id numbered 11 to the table would need
        // this count raised to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWorldSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralnonia.core.views.ClearAbleEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has found it in slot 0.
        this.mboundView0.setTag(null);
        // Ties the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the whole dirty state, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
