/*
 * Binds the same layout as its parent. The public constructor makes one mapBindings pass over the
 * view tree into a sixteen-slot array, and the private one passes those views to the parent in its
 * parameter order. One variable, vm, is accepted through setVariable or setVm. A dirty-flag word
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under
 * the instance lock. No view is written from the model here, so a rebind only resets the flags.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

import com.ralnonia.home.BR;

public class ActivityMyNobleBindingImpl extends ActivityMyNobleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which is also the named view appBarUserInfo. The tagged ids
        // therefore take slots 1 to 15, and the array needs 16 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.sb_noble_level, 5);
        sViewsWithIds.put(R.id.view_my_noble_bg, 6);
        sViewsWithIds.put(R.id.iv_noble_icon, 7);
        sViewsWithIds.put(R.id.iv_noble_update_strategy, 8);
        sViewsWithIds.put(R.id.tv_noble_level_pre, 9);
        sViewsWithIds.put(R.id.vp_my_noble, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.tv_my_noble_new_task, 12);
        sViewsWithIds.put(R.id.rv_my_noble_new_task_list, 13);
        sViewsWithIds.put(R.id.tv_my_noble_daily_task, 14);
        sViewsWithIds.put(R.id.rv_my_noble_daily_task_list, 15);
    }
    // Pending-binding bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyNobleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMyNobleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the parent's order: rv_my_noble_daily_task_list sits in slot 15 but is
        // the sixth view argument, ahead of the new-task list in slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // The root is exposed as appBarUserInfo rather than kept in a private field, so its tag is
        // cleared through that reference.
        this.appBarUserInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
        // Only the vm id is taken; any other id returns false, so callers can tell that the
        // variable was not set.
        if (BR.vm == variableId) {
            // A value of another type throws ClassCastException here rather than being ignored.
            setVm((com.ralnonia.home.page.mine.noble.vm.MyNobleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralnonia.home.page.mine.noble.vm.MyNobleViewModel Vm) {
        // Stores the model so getVm can return it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view reads the model.
            mDirtyFlags = 0;
        }
    }
}
