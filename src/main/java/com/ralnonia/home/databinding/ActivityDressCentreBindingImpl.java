/*
 * Concrete data binding for the dress-centre layout, whose root is a ConstraintLayout with no
 * bound variables. A static table gives five view ids the slots 1 to 5. The public constructor has
 * mapBindings fill a 6-slot array with the root in slot 0. The private constructor casts the slots
 * into the superclass fields, records the binding on the root and requests a first rebind. That
 * rebind only clears the dirty flags.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class ActivityDressCentreBindingImpl extends ActivityDressCentreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are array slots. Slot 0 is reserved for the root, which is why mapBindings is
        // given a size of 6.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.fl_show_view, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tv_save_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ActivityDressCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDressCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order flShowView, llTitle, tabLayout,
        // tvSaveBtn, viewPager. So fl_show_view's slot 2 comes first and ll_title's slot 1 second.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root container's tag is cleared before setRootTag stores this binding on the root
        // view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // With no observable fields registered, this never asks for a rebind.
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
     * Starts as all ones so a new binding counts as pending. The constructor's invalidateAll call
     * then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
