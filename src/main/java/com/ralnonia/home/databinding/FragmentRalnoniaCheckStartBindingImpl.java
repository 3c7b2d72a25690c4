/*
 * Resolves all 28 views of fragment_ralnonia_check_start in one mapBindings walk and keeps a
 * one-bit rebind flag, since the layout binds no expressions. The static block numbers 27 ids 1 to
 * 27, and the public constructor asks mapBindings for a 28-slot array. The private constructor
 * casts slots 1 to 27 into the parent's fields and keeps slot 0, the root ConstraintLayout.
 * Construction ends with invalidateAll, so a first rebind is pending until executeBindings clears
 * the bit.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fragment_ralnonia_check_start layout, which has no variables: the only dirty state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
public class FragmentRalnoniaCheckStartBindingImpl extends FragmentRalnoniaCheckStartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index the private constructor reads for that id. Numbering starts at
        // 1 because mapBindings puts the root in slot 0, and the numbers run without gaps up to
        // 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_back, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_ralnoniaCheck, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.fl_status, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_qrcode, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_selectPhoto, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_appearance, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_golden_eye, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_share_title_header, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_thumpDown, 9);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_thumpUp, 10);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.layer, 11);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.layer2, 12);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_thump, 13);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.llc_prompt, 14);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.motionLayout, 15);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_checkStep, 16);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_head, 17);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.scanning_view, 18);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_checkedPhotoInfo, 19);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_checked_photo_rank, 20);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_checked_score, 21);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_checked_title, 22);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_detection_status, 23);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_photo, 24);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_thumb_count, 25);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_time, 26);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_available_count, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public FragmentRalnoniaCheckStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots hold the root in slot 0 plus the 27 ids, so a new id numbered 28 would need
        // this count raised to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentRalnoniaCheckStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields. Each cast must match the element class in the
        // layout, or construction throws ClassCastException; slot 12 is cast only to View, and
        // slot 18 to the project's ScanningView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ralnonia.home.view.ScanningView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The root is kept privately as a ConstraintLayout, separate from the 27 public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has found it in slot 0.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Without this call the flag would keep its all-ones start value; with it, exactly bit 0x1
        // is set and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set; executeBindings is the only method here that sets the
            // flags to 0.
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
