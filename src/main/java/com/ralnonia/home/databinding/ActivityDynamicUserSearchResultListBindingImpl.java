/*
 * Concrete binding for the search-result layout: the constructor walks the inflated tree once,
 * collects views into an array by slot, and passes them up to the abstract binding's fields. The
 * layout has no variables or observable fields, so the rebind cycle tracks only one dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.home.R$id;

public class ActivityDynamicUserSearchResultListBindingImpl extends ActivityDynamicUserSearchResultListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, while slots 0 and 1 hold the two
        // LinearLayouts that mapBindings finds by their binding tags instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.ll_intercept, 2);
        sViewsWithIds.put(R$id.ll_search, 3);
        sViewsWithIds.put(R$id.img_back, 4);
        sViewsWithIds.put(R$id.et_search, 5);
        sViewsWithIds.put(R$id.tv_search, 6);
        sViewsWithIds.put(R$id.vp_fragment, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDynamicUserSearchResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7; for example R$id.vp_fragment is mapped to 7, so
        // bindings[7] becomes vpFragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicUserSearchResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and slot 2, the root of the included
        // layout, is wrapped in its own binding when present, otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.ralnonia.core.views.ClearAbleEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , bindings[2] != null ? WidgetUserSearchButtonViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested at once.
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
