package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the main_frg_nearby layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class MainFrgNearbyBindingImpl extends MainFrgNearbyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_topRank, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_tabs, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.stateLayout, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.view_pager2, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.widget_top5, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public MainFrgNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFrgNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.ralnonia.home.page.main.widget.RankTop5Widget) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
