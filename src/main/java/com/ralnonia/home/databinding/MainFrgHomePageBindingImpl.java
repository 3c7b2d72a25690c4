/*
 * Fills the view fields of MainFrgHomePageBinding for the main_frg_home_page layout. The static id
 * table assigns slots 1 to 11, and mapBindings walks the root and returns a 12-slot array. The
 * private constructor casts each slot to its view type in the order the superclass constructor
 * takes them, including slot 0, the root ConstraintLayout. The remaining overrides only manage
 * mDirtyFlags under synchronized(this); requestRebind can lead to executeBindings on a different
 * thread.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the main_frg_home_page layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class MainFrgHomePageBindingImpl extends MainFrgHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must line up with the index cast at the matching argument of the private
        // constructor. A mismatch throws ClassCastException during construction, or, for two views
        // of the same type, silently swaps the fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_push, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.cl_invite, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.div_title_divider_line, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_closeInvite, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_invite, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_search, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.stupidParent, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tabLayout, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.top_bar, 9);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.top_inset, 10);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.vp_home_page, 11);
    }

    public MainFrgHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainFrgHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the third argument after the views in slots 1 and 2; it is
        // the view later read back as cvRoot.
        super(bindingComponent, root, 0
            , (com.ralnonia.core.widget.DragFloatActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ralnonia.home.view.viewpager2ex.ViewPager2StupidParent) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // cvRoot's tag is cleared after mapping has used it, and setRootTag then records this
        // binding on root.
        this.cvRoot.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a first rebind is requested and hasPendingBindings reports
        // true until then.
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
            // The method only clears the flag; no views are written, so a rebind leaves every view
            // as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
