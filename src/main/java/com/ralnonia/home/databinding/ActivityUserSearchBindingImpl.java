/*
 * Binds the user search screen's layout, whose root is a LinearLayout, by finding twelve views by
 * id and handing them to the parent binding's fields. The static table maps each id to a slot in
 * the array that mapBindings fills, and the private constructor casts each slot to its view type.
 * The layout has no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * executeBindings and hasPendingBindings only sets and clears a flag and never writes to a view.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralnonia.core.views.ClearAbleEditText;
import com.ralnonia.home.R$id;

public class ActivityUserSearchBindingImpl extends ActivityUserSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0; for example,
        // the view with id tv_search lands in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ll_search, 1);
        sViewsWithIds.put(R$id.img_back, 2);
        sViewsWithIds.put(R$id.et_search, 3);
        sViewsWithIds.put(R$id.tv_search, 4);
        sViewsWithIds.put(R$id.app_bar_layout, 5);
        sViewsWithIds.put(R$id.ll_history, 6);
        sViewsWithIds.put(R$id.img_deleteHistory, 7);
        sViewsWithIds.put(R$id.rcv_search_history, 8);
        sViewsWithIds.put(R$id.ll_discovery, 9);
        sViewsWithIds.put(R$id.img_refresh, 10);
        sViewsWithIds.put(R$id.rcv_discovery, 11);
        sViewsWithIds.put(R$id.rcv_hot, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the root slot plus the twelve ids above, and no included layouts
        // are passed because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[5], the app bar, comes first; a slot that does not match its type fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (ClearAbleEditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            );
        // Slot 0 holds the root, which this layout must have as a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a value set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
