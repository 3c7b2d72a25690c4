/*
 * Binds the views of a layout that has no data variables, so its only work is locating views and
 * tracking a dirty flag. The static table maps 43 view ids to slots 1 to 43 of a 44-slot array,
 * and slot 0 holds the root. The public constructor fills that array through mapBindings, and the
 * private constructor casts each slot into the superclass constructor, clears the root tag and
 * schedules a first pass. Under the instance lock, invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineV2BindingImpl extends FragmentMineV2Binding  {

    /**
     * No included layouts are declared, so null is passed to mapBindings for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; for example R.id.tv_userName
     * maps to 8, and bindings[8] is later cast to TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll, which narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is absent from this table because it belongs to the root view, cast below as the
        // ConstraintLayout stored in cvRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.cdl_1, 1);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_bg, 3);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.appBarUserInfo, 4);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.iv_avatar_audit, 6);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_defaultAvatarWarn, 7);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_userName, 8);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_vip, 9);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_user_id, 10);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.top_inset, 11);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_edit, 12);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_setting, 13);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.scroll_layout, 14);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_follow, 15);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_follow, 16);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_fans, 17);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_fans, 18);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id._fansTitle, 19);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_newFans, 20);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_visitor, 21);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_visitor, 22);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id._visitorTitle, 23);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_newVisitor, 24);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_wallet, 25);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_balance, 26);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_realPerson, 27);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_authTitle, 28);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.cl_vip, 29);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_vipDesc, 30);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.btn_becomeVipNow, 31);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_myPost, 32);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.panel_img, 33);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.img_postLatest, 34);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_post_go, 35);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_albumTitle, 36);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_upload, 37);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.rv_photo, 38);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_albumEmptyHolder, 39);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_burnedInfo, 40);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_burnedCount, 41);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.tv_restore, 42);
        sViewsWithIds.put(com.ralnonia.beautypark.R.id.ll_server, 43);
    }

    /**
     * Requests 44 slots because the highest mapped slot is 43 and slot 0 holds the root; the
     * length must stay one above the largest index in sViewsWithIds.
     */
    public FragmentMineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, not slot order; swapping
     * two slots of the same type compiles but wires the wrong view, and a slot of the wrong view
     * type throws ClassCastException here.
     */
    private FragmentMineV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the root's tag before setRootTag stores the binding on the root view.
        this.cvRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the instance lock so that hasPendingBindings, which reads under the
        // same lock, sees the latest value from any thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound variables; only the dirty state is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, reporting true whatever id or value it is
        // given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
