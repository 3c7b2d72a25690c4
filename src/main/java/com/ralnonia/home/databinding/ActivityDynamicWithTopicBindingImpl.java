/*
 * Concrete binding for the topic layout: the constructor has mapBindings walk the tree into a
 * thirteen-slot array, casts each slot to its field type for the abstract class, and keeps the
 * root LinearLayout. With no variables, its rebind cycle tracks one dirty bit, which invalidateAll
 * sets, hasPendingBindings reports and executeBindings clears without updating any view.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.home.R$id;

public class ActivityDynamicWithTopicBindingImpl extends ActivityDynamicWithTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers fix the indices read in the constructor below, and slot 0 is left for
        // the root, which is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.iv_mask, 1);
        sViewsWithIds.put(R$id.ll_search, 2);
        sViewsWithIds.put(R$id.img_back, 3);
        sViewsWithIds.put(R$id.et_search, 4);
        sViewsWithIds.put(R$id.tv_search, 5);
        sViewsWithIds.put(R$id.iv_topic, 6);
        sViewsWithIds.put(R$id.__topic, 7);
        sViewsWithIds.put(R$id.tv_topic, 8);
        sViewsWithIds.put(R$id.tv_dynamic_num, 9);
        sViewsWithIds.put(R$id.tv_view_num, 10);
        sViewsWithIds.put(R$id.ll_post, 11);
        sViewsWithIds.put(R$id.fl_dynamic, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicWithTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12; R$id.fl_dynamic, the highest, lands in 12 and
        // becomes flDynamic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicWithTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the type of the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralnonia.core.views.ClearAbleEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings relied on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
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
        // Accepts any variable id and returns true without storing the value.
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
