/*
 * Binds a layout whose root is a LinearLayout with ten id-tagged views. The public constructor
 * collects them in one mapBindings pass into an eleven-slot array. The private constructor hands
 * the ten to the parent in its parameter order and keeps the root. With no variables or
 * observables, the only state is the dirty-flag word: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public class ActivityNearbyScreenBindingImpl extends ActivityNearbyScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays for the root, so rg_gender takes slot 1 and the rest follow up to iv_arrow
        // at 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_gender, 1);
        sViewsWithIds.put(R.id.rb_whole, 2);
        sViewsWithIds.put(R.id.rb_lady, 3);
        sViewsWithIds.put(R.id.rb_gentleman, 4);
        sViewsWithIds.put(R.id.sb_age, 5);
        sViewsWithIds.put(R.id.rl_online, 6);
        sViewsWithIds.put(R.id.switch_online, 7);
        sViewsWithIds.put(R.id.rl_city, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }
    // Pending-binding bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNearbyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[10] (iv_arrow) comes first because the parent lists ivArrow first; bindings[1],
        // the radio group, is fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.ralnonia.core.views.DrawableCenterRadioButton) bindings[4]
            , (com.ralnonia.core.views.DrawableCenterRadioButton) bindings[3]
            , (com.ralnonia.core.views.DrawableCenterRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralnonia.core.views.rangeseekbar.RangeSeekBar) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root is not a named view of the parent, so it is held here, and its tag is cleared
        // before setRootTag links it to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings stays true until executeBindings runs.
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
        // Nothing observable is registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression writes to a view, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
