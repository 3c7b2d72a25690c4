/*
 * Concrete binding for the text-input layout, which has no variables or expressions. The static
 * table gives the seven views with ids slots 1 to 7 in the array that mapBindings fills, and slot
 * 0 is the LinearLayout root. The constructor casts each slot into the parent field of matching
 * type. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding
 * state.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.home.R$id;

public class ActivityTextInputBindingImpl extends ActivityTextInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads; for example,
        // et_input is slot 6 and becomes etInput.
        sViewsWithIds.put(R$id.lyx_title_bar, 1);
        sViewsWithIds.put(R$id.img_back, 2);
        sViewsWithIds.put(R$id.tv_title, 3);
        sViewsWithIds.put(R$id.tv_save, 4);
        sViewsWithIds.put(R$id.v_title_line, 5);
        sViewsWithIds.put(R$id.et_input, 6);
        sViewsWithIds.put(R$id.img_clear, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView;

    public ActivityTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed: the root at 0 plus the seven views with ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slot 6 (the EditText) comes
        // first and slot 1 (the title bar LinearLayout) comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.boundView = (android.widget.LinearLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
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
        // No variables exist for this layout, so the id is ignored and true is reported for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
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
