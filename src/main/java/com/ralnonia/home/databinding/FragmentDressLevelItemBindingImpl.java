/*
 * Concrete binding for the dress level item layout, which has no variables or expressions. Its
 * constructor maps the tree into a two-slot array, with the root FrameLayout in slot 0 and the
 * RecyclerView in slot 1. It passes the RecyclerView to the base class and then sets the dirty
 * bit. executeBindings only clears that bit, which is what hasPendingBindings checks.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnonia.beautypark.R;

public class FragmentDressLevelItemBindingImpl extends FragmentDressLevelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view takes slot 1; slot 0 holds the root, which is why mapBindings is
        // given a size of 2.
        sViewsWithIds.put(R.id.id_recycler, 1);
    }
    /**
     * The root FrameLayout, kept here because the base class exposes only the RecyclerView.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDressLevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDressLevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 1
        // and asking for a rebind.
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
            // Any non-zero flag word means invalidateAll ran since the last executeBindings; reads
            // happen under the same lock as the writes.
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
            // With nothing bound, resetting the flags is all execution does, so pending state ends
            // here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
