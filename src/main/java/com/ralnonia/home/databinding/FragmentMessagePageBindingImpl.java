/*
 * Builds the concrete binding for fragment_message_page, finding the eight views in one pass over
 * the inflated tree and passing them to the abstract parent. The root doubles as the cvRoot field,
 * so the class keeps no separate root reference. It has no variables or observed fields, so
 * rebinding only clears the dirty flag set during construction.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class FragmentMessagePageBindingImpl extends FragmentMessagePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow these registrations, not the field order. The constructor below
        // therefore reads them out of sequence, for example viewPager from slot 7 and topInset
        // from slot 2; slot 0 is the root, so mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ll_content, 1);
        sViewsWithIds.put(R$id.top_inset, 2);
        sViewsWithIds.put(R$id.tabLayout, 3);
        sViewsWithIds.put(R$id.iv_notifications_setting, 4);
        sViewsWithIds.put(R$id.iv_customer_service, 5);
        sViewsWithIds.put(R$id.div_title_divider_line, 6);
        sViewsWithIds.put(R$id.viewPager, 7);
    }

    public FragmentMessagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the layout tag that mapBindings used to recognise the root through cvRoot, then
        // setRootTag records this binding on the root view.
        this.cvRoot.setTag(null);
        setRootTag(root);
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
            return true;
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
