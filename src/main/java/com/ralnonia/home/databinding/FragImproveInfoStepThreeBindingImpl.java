/*
 * Links the views of the third info step layout to the fields of FragImproveInfoStepThreeBinding.
 * A static table gives each view id a slot in the array that mapBindings fills, with slot 0 as the
 * ConstraintLayout root. The private constructor casts those slots into the parent constructor's
 * view arguments. There are no variables or observed fields, so the rebind cycle tracks a single
 * dirty bit: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's own lock.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class FragImproveInfoStepThreeBindingImpl extends FragImproveInfoStepThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table assigns slots 1 to 10, and the constructor reads them back by these numbers.
        // Renumbering an entry means changing the matching cast; for example, btn_go sits in slot
        // 10, which becomes the first view argument.
        sViewsWithIds.put(R$id.panel_wechat, 1);
        sViewsWithIds.put(R$id.line2, 2);
        sViewsWithIds.put(R$id.tv_wechat, 3);
        sViewsWithIds.put(R$id.panel_code, 4);
        sViewsWithIds.put(R$id.line1, 5);
        sViewsWithIds.put(R$id.tv_yqm, 6);
        sViewsWithIds.put(R$id.panel_chat, 7);
        sViewsWithIds.put(R$id.tv_jyxy, 8);
        sViewsWithIds.put(R$id.et_signature, 9);
        sViewsWithIds.put(R$id.btn_go, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragImproveInfoStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is slot 0 for the root plus the ten ids above, so it must stay one more than
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragImproveInfoStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while its views were mapped. setRootTag then attaches
        // this binding to the root view, so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. With nothing to bind, that rebind only
        // clears the flag.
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
