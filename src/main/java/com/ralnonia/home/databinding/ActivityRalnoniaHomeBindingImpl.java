/*
 * Concrete binding for the home layout: mapBindings fills a 10-slot array from the view tree,
 * using a table that gives nine ids slots 1 to 9. The private constructor then casts each slot
 * into the base class's fields. Slot 0, the root, becomes the constraintLayout field rather than a
 * private view. With no variables or observed fields, the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under this object's lock.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class ActivityRalnoniaHomeBindingImpl extends ActivityRalnoniaHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is an index the private constructor reads. For example, cl_bottom is
        // slot 1, and bindings[1] becomes clBottom.
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.btn_backHome, 3);
        sViewsWithIds.put(R.id.ll_shareToMoment, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.tv_title_text, 8);
        sViewsWithIds.put(R.id.btn_retest, 9);
    }

    public ActivityRalnoniaHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRalnoniaHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The root is reached through the base field here, since slot 0 was handed to super as
        // constraintLayout.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices without variables, and executeBindings resets it to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since this binding has no variables to hold.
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
