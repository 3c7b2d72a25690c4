/*
 * Binds the VIP screen's layout, whose root is a LinearLayout, by finding twenty-one views by id
 * and passing them to ActivityVipBinding's fields. The static table gives each id a slot in the
 * array filled by mapBindings, and the private constructor casts each slot to its view type in the
 * superclass's parameter order. There are no variables or observed fields, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one flag.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView;
import com.ralnonia.home.R$id;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; tv_tip takes 21, the highest slot, so the
        // array needs 22 entries.
        sViewsWithIds.put(R$id.lyx_title_bar, 1);
        sViewsWithIds.put(R$id.img_back, 2);
        sViewsWithIds.put(R$id.tv_title, 3);
        sViewsWithIds.put(R$id.img_service, 4);
        sViewsWithIds.put(R$id.v_title_line, 5);
        sViewsWithIds.put(R$id.cv_vip, 6);
        sViewsWithIds.put(R$id.vip_state, 7);
        sViewsWithIds.put(R$id.iv_viptq, 8);
        sViewsWithIds.put(R$id.tv_privilege, 9);
        sViewsWithIds.put(R$id.iv_avatar, 10);
        sViewsWithIds.put(R$id.tv_username, 11);
        sViewsWithIds.put(R$id.iv_user_type, 12);
        sViewsWithIds.put(R$id.tv_invalid_time, 13);
        sViewsWithIds.put(R$id.tv_renew, 14);
        sViewsWithIds.put(R$id.rcv_buy, 15);
        sViewsWithIds.put(R$id.tv_buy, 16);
        sViewsWithIds.put(R$id.v1, 17);
        sViewsWithIds.put(R$id.tv_privilege_hint, 18);
        sViewsWithIds.put(R$id.rcv_privilege, 19);
        sViewsWithIds.put(R$id.ll_1, 20);
        sViewsWithIds.put(R$id.tv_tip, 21);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus twenty-one id slots, one more than the largest slot number in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityVipBinding's constructor order, so slots jump around: cvVip is
        // bindings[6], then imgBack is bindings[2]; a wrong slot shows up as a ClassCastException
        // or a field tied to the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ShapeableImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (QMUISpanTouchFixTextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (View) bindings[17]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // The root layout occupies slot 0 and must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag set so that the first rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due; the check runs under the same lock as
            // the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
