/*
 * Concrete binding for the check-result layout: it maps every needed view once at construction and
 * then has no data to push into them. A static table gives each of 26 view ids a slot from 1 to
 * 26. mapBindings walks the view tree into a 27-slot array whose slot 0 is the root, and the
 * private constructor casts each slot to the type the base class expects. The only mutable state
 * is mDirtyFlags, guarded by this object's lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class ActivityRalnoniaCheckResultBindingImpl extends ActivityRalnoniaCheckResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing extra to expand.
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // _line goes to slot 16, and bindings[16] is passed as the first view, which becomes the
        // Line field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateLayout, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.iv_share_title_header, 3);
        sViewsWithIds.put(R.id.tv_checked_title, 4);
        sViewsWithIds.put(R.id.cl_photo, 5);
        sViewsWithIds.put(R.id.img_photoDecoration, 6);
        sViewsWithIds.put(R.id.cardview_1, 7);
        sViewsWithIds.put(R.id.img_selectPhoto, 8);
        sViewsWithIds.put(R.id.cl_score, 9);
        sViewsWithIds.put(R.id.iv_checked_score_img, 10);
        sViewsWithIds.put(R.id.tv_checked_score, 11);
        sViewsWithIds.put(R.id.tv_checked_score_unit, 12);
        sViewsWithIds.put(R.id.fl_checked_photo_info, 13);
        sViewsWithIds.put(R.id.sp_position, 14);
        sViewsWithIds.put(R.id.tv_checkedPhotoInfo, 15);
        sViewsWithIds.put(R.id._line, 16);
        sViewsWithIds.put(R.id.tv_checked_photo_rank, 17);
        sViewsWithIds.put(R.id.tv_partake_title, 18);
        sViewsWithIds.put(R.id.tv_download_title, 19);
        sViewsWithIds.put(R.id.img_qrcode, 20);
        sViewsWithIds.put(R.id.ll_thump, 21);
        sViewsWithIds.put(R.id.iv_thumpDown, 22);
        sViewsWithIds.put(R.id.iv_thumpUp, 23);
        sViewsWithIds.put(R.id.cl_myBtn, 24);
        sViewsWithIds.put(R.id.btn_reCheck, 25);
        sViewsWithIds.put(R.id.btn_share, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRalnoniaCheckResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the 26 mapped ids plus slot 0 for the root, so the array can hold index
        // 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRalnoniaCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the base
        // constructor's parameter order, not slot order: bindings[16] comes first, and
        // bindings[1], the StateLayout, sits near the end.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root view, which has no public field, so it is kept privately. The cast
        // throws if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once the bindings array has been built from the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and any non-zero value reads
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it here.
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
        // With no variables to hold, nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since there are no expressions to evaluate. The
            // field starts as all ones before invalidateAll narrows it to 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
