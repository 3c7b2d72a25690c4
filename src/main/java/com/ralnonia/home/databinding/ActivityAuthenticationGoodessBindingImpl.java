/*
 * Concrete data binding for the authentication layout, whose root is a LinearLayout with no bound
 * variables. The public constructor has mapBindings fill a 4-slot array: the root goes in slot 0,
 * and rv_photo, tv_tip and tv_next go in slots 1 to 3. The private constructor casts those slots
 * into the superclass fields, marks the binding dirty and requests a rebind. executeBindings then
 * only clears the dirty flags.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class ActivityAuthenticationGoodessBindingImpl extends ActivityAuthenticationGoodessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are array slots, not view ids. Slot 0 is the root, so mapBindings is given a
        // size of 4.
        sViewsWithIds.put(R.id.rv_photo, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public ActivityAuthenticationGoodessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationGoodessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is rvPhoto, tvNext, tvTip. tv_next sits in slot 3 and tv_tip in
        // slot 2, which is why bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // setRootTag records this binding on the root view once the root container's own tag is
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value keeps hasPendingBindings true.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll call replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
