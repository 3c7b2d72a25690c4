/*
 * Concrete binding for the post detail layout. It finds every view once, passes them up to the
 * abstract parent's fields and tracks pending work in a single dirty-flag word. The constructor
 * collects views into slots by id through sViewsWithIds, tags the root and marks the binding dirty
 * so that a rebind is requested. The vm variable is only stored, and executeBindings evaluates
 * nothing and simply clears the flags.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

import com.ralnonia.home.BR;

public class ActivityDynamicDetailTraditionBindingImpl extends ActivityDynamicDetailTraditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // these 21 ids fill slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.img_more, 3);
        sViewsWithIds.put(R.id.v_title_line, 4);
        sViewsWithIds.put(R.id.stateLayout, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.widget_moment, 8);
        sViewsWithIds.put(R.id.widget_trends, 9);
        sViewsWithIds.put(R.id.btn_comment, 10);
        sViewsWithIds.put(R.id.btn_like, 11);
        sViewsWithIds.put(R.id.btn_gift, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.ll_bottomView, 14);
        sViewsWithIds.put(R.id.ll_bot_comment, 15);
        sViewsWithIds.put(R.id.img_reply, 16);
        sViewsWithIds.put(R.id.et_comment, 17);
        sViewsWithIds.put(R.id.ll_likeInfo, 18);
        sViewsWithIds.put(R.id.tv_like_bottom, 19);
        sViewsWithIds.put(R.id.ll_giftInfo, 20);
        sViewsWithIds.put(R.id.tv_gift_bottom, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicDetailTraditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 covers the root plus the 21 mapped ids. mapBindings fills one array slot
        // per view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailTraditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type in parameter order. For example,
        // app_bar_layout was put at slot 7, so bindings[7] becomes appBarLayout. If the slot table
        // and this list ever fall out of step, a ClassCastException is thrown or the wrong view is
        // passed. A field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ralnonia.home.page.statelayout.StateLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.ralnonia.home.page.wish.widget.MomentWrapperWidget) bindings[8]
            , (com.ralnonia.home.page.wish.widget.TrendsContentWidget) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the layout root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one nonzero bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Only the vm id is accepted. Any other id returns false and stores nothing.
        if (BR.vm == variableId) {
            setVm((com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryVM Vm) {
        // Stores the model without setting a dirty flag or requesting a rebind, so calling it
        // alone changes no view.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a rebind reduces to clearing the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
