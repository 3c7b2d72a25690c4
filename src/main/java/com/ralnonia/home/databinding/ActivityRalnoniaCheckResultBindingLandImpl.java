/*
 * Landscape variant of the check-result screen's data binding. A static table maps 22 view ids to
 * slots in an array filled by mapBindings, and the constructor passes those slots to the base
 * class by position. The screen declares no variables or observables, so setVariable and
 * onFieldChange ignore their input, and executeBindings only clears the dirty flags set by
 * invalidateAll.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public class ActivityRalnoniaCheckResultBindingLandImpl extends ActivityRalnoniaCheckResultBinding {

    /**
     * Null because this layout includes no other layouts whose bindings need mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are indices into the bindings array. Values run from 1 to 22
     * because the constructor reads index 0 as the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.img_background, 3);
        sViewsWithIds.put(R.id.tv_checked_title, 4);
        sViewsWithIds.put(R.id.iv_checked_head, 5);
        sViewsWithIds.put(R.id.cl_photo, 6);
        sViewsWithIds.put(R.id.img_selectPhoto, 7);
        sViewsWithIds.put(R.id.img_photoDecoration, 8);
        sViewsWithIds.put(R.id.cl_score, 9);
        sViewsWithIds.put(R.id.iv_checked_score_img, 10);
        sViewsWithIds.put(R.id.tv_checked_score, 11);
        sViewsWithIds.put(R.id.tv_checked_score_unit, 12);
        sViewsWithIds.put(R.id.fl_checked_photo_info, 13);
        sViewsWithIds.put(R.id.sp_position, 14);
        sViewsWithIds.put(R.id.tv_checkedPhotoInfo, 15);
        sViewsWithIds.put(R.id._line, 16);
        sViewsWithIds.put(R.id.tv_checked_photo_rank, 17);
        sViewsWithIds.put(R.id.img_qrcode, 18);
        sViewsWithIds.put(R.id.btn_check, 19);
        sViewsWithIds.put(R.id.cl_myBtn, 20);
        sViewsWithIds.put(R.id.btn_reCheck, 21);
        sViewsWithIds.put(R.id.btn_share, 22);
    }
    @NonNull
    public final android.widget.LinearLayout rootView;

    public ActivityRalnoniaCheckResultBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root plus the 22 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base class expects at that position, so a layout view of
     * another class at a mapped id throws ClassCastException during construction.
     */
    public ActivityRalnoniaCheckResultBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments are views that do not exist in this landscape layout, so those
        // base-class fields stay null in this configuration. The base class has no field for
        // btn_check, img_background or iv_checked_head (slots 19, 3 and 5).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[14]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , null
            , null
            );
        // The root comes from slot 0; clearing its tag and then calling setRootTag lets this
        // binding be found again from the root view.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to track separately; any
                // value other than zero makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing the value, since nothing in this layout
            // reads a variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so running the bindings only means clearing the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
