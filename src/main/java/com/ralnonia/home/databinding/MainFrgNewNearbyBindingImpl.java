package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the main_frg_new_nearby layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class MainFrgNewNearbyBindingImpl extends MainFrgNewNearbyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_location_view, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.cl_location, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_filter, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_type, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_topRank, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_tabs, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.stateLayout, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_ranking, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.view_pager2, 9);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.widget_top5, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public MainFrgNewNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainFrgNewNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.ralnonia.home.page.main.widget.RankTop5Widget) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
