/*
 * Concrete binding for activity_top_rank_list. It maps eight views by id into a nine-slot array,
 * hands them to the parent constructor and holds a TopRankListViewModel set through setVariable or
 * setVm. invalidateAll sets the dirty flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. No view is written from the view model, so mVm is
 * only held for callers of getVm.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

import com.ralnonia.home.BR;

public class ActivityTopRankListBindingImpl extends ActivityTopRankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the array slot mapBindings fills for that id; slot 0 stays for the root,
        // which is why the array below has nine slots.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.btn_filter, 5);
        sViewsWithIds.put(R.id.iv_how, 6);
        sViewsWithIds.put(R.id._viewPager, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent constructor's parameter order: slot 7 (_viewPager)
        // becomes the ViewPager field and slot 8 the viewPager field.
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
        // Under BR.vm, a value of any other type throws ClassCastException in the cast; every
        // other id leaves the binding unchanged and returns false.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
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
