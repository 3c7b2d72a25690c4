/*
 * Looks up the views of fragment_ralnonia in one mapBindings pass and keeps a one-bit dirty flag,
 * since the layout binds no expressions. The static table numbers six ids 1 to 6, and the public
 * constructor asks for 7 slots. The private constructor casts slots 1 to 6 into the parent fields
 * and keeps the root ConstraintLayout from slot 0. Construction ends with invalidateAll, leaving
 * one rebind pending until executeBindings.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_ralnonia layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class FragmentRalnoniaBindingImpl extends FragmentRalnoniaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers are array indexes, starting at 1 because slot 0 holds the root.
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_filter, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_list, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_recommend, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.srl_dynamic, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.stateLayout, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_refresh, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public FragmentRalnoniaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRalnoniaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because one bit is all the dirty state there is.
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
