/*
 * Fills the fields of FragImproveInfoStepTwoBinding from the second info step layout.
 * sViewsWithIds gives eleven view ids slots 1 to 11, and mapBindings places each view found in its
 * slot, with the ConstraintLayout root at slot 0. The constructor hands those slots to the parent
 * in its field order. After construction the binding keeps only a dirty flag, guarded by the
 * instance lock: it is set on invalidation and cleared when bindings run, because no variables or
 * observable fields feed the views.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class FragImproveInfoStepTwoBindingImpl extends FragImproveInfoStepTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, rv_tags gets slot 10, and the constructor casts bindings[10] to
        // RecyclerView for the rvTags argument.
        sViewsWithIds.put(R$id.linearLayout, 1);
        sViewsWithIds.put(R$id.panel_height_weight, 2);
        sViewsWithIds.put(R$id.tv_height_weight, 3);
        sViewsWithIds.put(R$id.panel_occupation, 4);
        sViewsWithIds.put(R$id.tv_occupation, 5);
        sViewsWithIds.put(R$id.panel_city, 6);
        sViewsWithIds.put(R$id.tv_city, 7);
        sViewsWithIds.put(R$id.panel_tags, 8);
        sViewsWithIds.put(R$id.tv_tags, 9);
        sViewsWithIds.put(R$id.rv_tags, 10);
        sViewsWithIds.put(R$id.btn_go, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragImproveInfoStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root's slot 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragImproveInfoStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots: btnGo comes from slot 11,
        // linearLayout from slot 1 and panelCity from slot 6. A wrong pairing would fail the cast
        // or wire a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping has read the layout. setRootTag then records
        // this binding on the root so later bind calls for that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with flag 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables to give their own bits.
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
        // With a local field count of 0, no observable field is registered, so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so running bindings only resets the pending
            // state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
