/*
 * Ties the resident layout's views to fields and runs an empty binding cycle, because the layout
 * declares no variables or expressions. The static table gives each view that has an id a slot in
 * the array that mapBindings fills from the root. The private constructor casts those slots into
 * the parent class fields. A long dirty flag records whether a rebind is pending: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.home.R$id;

public class ActivityResidentBindingImpl extends ActivityResidentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the views found by id, and slot 0 is kept for the root layout, which
        // is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R$id.ll_title, 1);
        sViewsWithIds.put(R$id.rcv_province, 2);
        sViewsWithIds.put(R$id.rcv_city, 3);
        sViewsWithIds.put(R$id.cl_operation, 4);
        sViewsWithIds.put(R$id.rcv_choose, 5);
        sViewsWithIds.put(R$id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public ActivityResidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 4
        // (cl_operation) comes first; the 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.boundView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so one executeBindings pass runs before the
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
