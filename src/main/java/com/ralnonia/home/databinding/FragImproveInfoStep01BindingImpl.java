/*
 * Concrete binding for frag_improve_info_step_01. The public constructor has mapBindings fill a
 * 13-slot array from the inflated tree, and the private constructor casts each slot to its view
 * type and passes them up in the parent's parameter order. The root is the StateLayout itself, so
 * there is no separate root field. With no variables bound, the dirty flag is set by invalidateAll
 * and cleared by executeBindings without touching any view.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class FragImproveInfoStep01BindingImpl extends FragImproveInfoStep01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 12 by view id, with slot 0 kept for the root. For example, ll_male
        // maps to 3, so bindings[3] is passed as llMale, and et_nickname maps to 8, becoming
        // etNickname.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.iv_take_photo, 1);
        sViewsWithIds.put(R$id.iv_select_avatar, 2);
        sViewsWithIds.put(R$id.ll_male, 3);
        sViewsWithIds.put(R$id.img_male, 4);
        sViewsWithIds.put(R$id.ll_female, 5);
        sViewsWithIds.put(R$id.img_female, 6);
        sViewsWithIds.put(R$id.ll_nickName, 7);
        sViewsWithIds.put(R$id.et_nickname, 8);
        sViewsWithIds.put(R$id.ll_birthDay, 9);
        sViewsWithIds.put(R$id.tv_birthday, 10);
        sViewsWithIds.put(R$id.tv_hint, 11);
        sViewsWithIds.put(R$id.tv_start, 12);
    }

    public FragImproveInfoStep01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root slot plus the twelve id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragImproveInfoStep01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not slot order. For example,
        // bindings[8] comes first because etNickname is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // Clears the root marker tag through the parent's stateLayout field, since slot 0 was
        // passed up as that field.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because nothing is tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed up is 0 and no observables are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
