/*
 * Finds the views of activity_wallet in one pass over the tree and keeps the rebind state for a
 * layout that has no bound expressions. The public constructor has mapBindings fill a 10-slot
 * array using the id-to-slot table from the static block. The private constructor then casts slots
 * 1 to 9 into the parent's fields. Construction ends with invalidateAll, so one rebind is pending
 * until executeBindings clears the flag.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_wallet layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; each number must
        // match the index the private constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_pay, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_withDraw, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_payByAliPay, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_payByWechat, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.lyx_title_bar, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_list, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.scroll_layout, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_bill, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_wallet_balance, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried, once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because one bit is the only dirty state this layout
                // has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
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
