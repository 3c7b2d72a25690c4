/*
 * Concrete binding for the user-info layout. It maps the inflated tree into a ten-slot array,
 * hands the nine named views to the base class, and tracks a single dirty flag. Construction ends
 * by marking the binding dirty and requesting a rebind. When the library later runs
 * executeBindings, the flag is only cleared, because no expressions or observed fields are bound.
 * hasPendingBindings reports true between those two steps, and every access to the flag happens
 * inside synchronized(this).
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class MainFragUserInfoBindingImpl extends MainFragUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // NestedScrollView, so the nine ids fill slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.item_job, 1);
        sViewsWithIds.put(R$id.item_liveCity, 2);
        sViewsWithIds.put(R$id.item_bodySize, 3);
        sViewsWithIds.put(R$id.item_birthDay, 4);
        sViewsWithIds.put(R$id.rv_tag, 5);
        sViewsWithIds.put(R$id.tv_personStatus, 6);
        sViewsWithIds.put(R$id.panel_gift, 7);
        sViewsWithIds.put(R$id.rv_receiveGift, 8);
        sViewsWithIds.put(R$id.rv_sendGift, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MainFragUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at index 0 plus the nine mapped views. mapBindings walks the
        // tree from root and fills each slot whose view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainFragUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero means no observable fields are registered. The casts take slots out of
        // index order to match the base constructor: bindings[4] (item_birthDay) comes first and
        // bindings[1] (item_job) third.
        super(bindingComponent, root, 0
            , (com.ralnonia.home.widget.QyListItem) bindings[4]
            , (com.ralnonia.home.widget.QyListItem) bindings[3]
            , (com.ralnonia.home.widget.QyListItem) bindings[1]
            , (com.ralnonia.home.widget.QyListItem) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library hands back the same instance when
        // later asked for that view's binding.
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, and any non-zero value counts as pending.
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
            // No data is bound, so executing only clears the flag. hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
