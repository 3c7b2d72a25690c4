/*
 * Concrete binding for the user info layout. A 12-slot table links ids to indices 1 to 11, and the
 * constructor fills the base class fields from mapBindings and clears the root's binding tag. It
 * has no variables and no observed fields, so its rebind cycle is one dirty flag: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class FragmentMineV3UserinfoBindingImpl extends FragmentMineV3UserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is absent from this table; the root LinearLayout is found through its tag and kept as
     * boundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar_audit, 2);
        sViewsWithIds.put(R.id.tv_userName, 3);
        sViewsWithIds.put(R.id.img_userNameSex, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.img_vip, 6);
        sViewsWithIds.put(R.id.img_realPerson, 7);
        sViewsWithIds.put(R.id.iv_user_medal, 8);
        sViewsWithIds.put(R.id.tv_defaultAvatarWarn, 9);
        sViewsWithIds.put(R.id.iv_user_edit_btn, 10);
        sViewsWithIds.put(R.id.tv_user_id, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    /**
     * mapBindings returns 12 entries. For example, iv_avatar lands at index 1 and becomes the
     * ShapeableImageView passed as ivAvatar.
     */
    public FragmentMineV3UserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, not slot order: bindings[7]
     * (img_realPerson) first, bindings[3] (tv_userName) last.
     */
    private FragmentMineV3UserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view; its tag is cleared, setRootTag ties this binding to root, and
        // invalidateAll requests the first pass.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the lock and schedules a rebind after releasing it.
     */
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

    /**
     * Any variable id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so hasPendingBindings turns false; no view values are written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
