/*
 * Wraps an inflated info-editing layout in its binding. The public constructor has mapBindings
 * walk the view tree into a 25-slot array, and the private one passes those views up to
 * ActivityInfoEditBinding and tags the root. One dirty flag drives the rebind cycle, and no
 * variables or observed fields take part, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class ActivityInfoEditBindingImpl extends ActivityInfoEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; numbering starts at 1
        // because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyx_title_bar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.v_title_line, 5);
        sViewsWithIds.put(R.id.stateLayout, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.iv_avatar_audit, 9);
        sViewsWithIds.put(R.id.iv_upload, 10);
        sViewsWithIds.put(R.id.btn_editUserName, 11);
        sViewsWithIds.put(R.id.tv_userName, 12);
        sViewsWithIds.put(R.id.item_job, 13);
        sViewsWithIds.put(R.id.item_liveCity, 14);
        sViewsWithIds.put(R.id.item_bodySize, 15);
        sViewsWithIds.put(R.id.ll_tag, 16);
        sViewsWithIds.put(R.id.img_more, 17);
        sViewsWithIds.put(R.id.rv_tag, 18);
        sViewsWithIds.put(R.id.item_birthDay, 19);
        sViewsWithIds.put(R.id.ll_wechat, 20);
        sViewsWithIds.put(R.id.item_wechat, 21);
        sViewsWithIds.put(R.id.tv_wechat_tip, 22);
        sViewsWithIds.put(R.id.et_sign_content, 23);
        sViewsWithIds.put(R.id.tv_edit_num, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is one root slot plus the 24 id slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts and order must match the parent constructor's parameters. For example,
        // R.id.btn_editUserName sits at slot 11, so bindings[11] arrives as the first view, a
        // LinearLayout. The 0 before the views is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.ralnonia.home.widget.QyListItem) bindings[19]
            , (com.ralnonia.home.widget.QyListItem) bindings[15]
            , (com.ralnonia.home.widget.QyListItem) bindings[13]
            , (com.ralnonia.home.widget.QyListItem) bindings[14]
            , (com.ralnonia.home.widget.QyListItem) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because executeBindings also writes the flags; requestRebind runs
        // only after the lock is released.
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
