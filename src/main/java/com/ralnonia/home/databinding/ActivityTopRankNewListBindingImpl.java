/*
 * Concrete binding for activity_top_rank_new_list that pulls eight views out of a nine-slot
 * mapBindings array and passes them to the parent. It keeps a TopRankListViewModel set through
 * setVariable or setVm. mDirtyFlags is guarded by the object's lock: invalidateAll sets it and
 * requests a rebind, executeBindings resets it, and hasPendingBindings tests it. Nothing from the
 * view model is written into the views.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

import com.ralnonia.home.BR;

public class ActivityTopRankNewListBindingImpl extends ActivityTopRankNewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 are filled by id lookup; slot 0 is the root ConstraintLayout, giving the
        // array size of nine used below.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.btn_filter, 5);
        sViewsWithIds.put(R.id.iv_how_top, 6);
        sViewsWithIds.put(R.id._viewPager, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopRankNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopRankNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slot 7 (_viewPager) goes to ViewPager
        // and slot 8 (viewPager) to viewPager.
        super(bindingComponent, root, 0
            , (com.ralnonia.home.view.viewpager2ex.ViewPager2StupidParent) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings sets it
                // back to 0.
                mDirtyFlags = 0x2L;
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
        // A non-TopRankListViewModel value under BR.vm fails the cast with ClassCastException;
        // other ids are rejected by returning false.
        if (BR.vm == variableId) {
            setVm((com.ralnonia.home.page.toprank.TopRankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralnonia.home.page.toprank.TopRankListViewModel Vm) {
        // Just keeps the reference, without marking anything dirty or requesting a rebind.
        this.mVm = Vm;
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
