/*
 * Wraps an inflated screen layout whose views are held in a 61-entry slot array. A static table
 * maps view ids to slots. The constructor fills the array through mapBindings and hands each slot
 * to the superclass as a typed view. It also wraps two nested sections with their own bindings.
 * The binding has no variables and no observed fields, so its rebind cycle is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether the clear has happened yet.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class FragmentMineV3BindingImpl extends FragmentMineV3Binding {

    /**
     * Null because no layouts are bound through the include mechanism; the two nested sections are
     * bound by id in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slots 2 to 60 come from here; slots 0
     * and 1 are left out and are found by mapBindings from the views' binding tags. A slot number
     * here must match the index read in the constructor's cast list, or a view is cast to the
     * wrong type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_mine1 and ll_mine2 take slots 2 and 3, which the constructor hands to the two Vip
        // bindings instead of casting them directly.
        sViewsWithIds.put(R.id.ll_mine1, 2);
        sViewsWithIds.put(R.id.ll_mine2, 3);
        sViewsWithIds.put(R.id.cdl_1, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.ctl_layout, 6);
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.appBarUserInfo, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar_audit, 10);
        sViewsWithIds.put(R.id.iv_user_edit_btn, 11);
        sViewsWithIds.put(R.id.tv_user_id, 12);
        sViewsWithIds.put(R.id.cl_title_layout, 13);
        sViewsWithIds.put(R.id.top_inset, 14);
        sViewsWithIds.put(R.id.iv_min_avatar, 15);
        sViewsWithIds.put(R.id.iv_min_avatar_audit, 16);
        sViewsWithIds.put(R.id.tv_min_user_nick, 17);
        sViewsWithIds.put(R.id.img_edit, 18);
        sViewsWithIds.put(R.id.img_setting, 19);
        sViewsWithIds.put(R.id.scroll_layout, 20);
        sViewsWithIds.put(R.id.ll_follow, 21);
        sViewsWithIds.put(R.id.tv_follow, 22);
        sViewsWithIds.put(R.id.ll_fans, 23);
        sViewsWithIds.put(R.id.tv_fans, 24);
        sViewsWithIds.put(R.id._fansTitle, 25);
        sViewsWithIds.put(R.id.tv_newFans, 26);
        sViewsWithIds.put(R.id.ll_visitor, 27);
        sViewsWithIds.put(R.id.tv_visitor, 28);
        sViewsWithIds.put(R.id._visitorTitle, 29);
        sViewsWithIds.put(R.id.tv_newVisitor, 30);
        sViewsWithIds.put(R.id.cl_vip, 31);
        sViewsWithIds.put(R.id.iv_vip_icon, 32);
        sViewsWithIds.put(R.id.iv_member_center_icon, 33);
        sViewsWithIds.put(R.id.tv_vip_desc, 34);
        sViewsWithIds.put(R.id.tv_vip_deadline, 35);
        sViewsWithIds.put(R.id.btn_becomeVipNow, 36);
        sViewsWithIds.put(R.id.ll_wallet, 37);
        sViewsWithIds.put(R.id.tv_balance, 38);
        sViewsWithIds.put(R.id.ll_realPerson, 39);
        sViewsWithIds.put(R.id.tv_authTitle, 40);
        sViewsWithIds.put(R.id.iv_mine_real_person_warn, 41);
        sViewsWithIds.put(R.id.cl_my_func, 42);
        sViewsWithIds.put(R.id.tv_func_my_title, 43);
        sViewsWithIds.put(R.id.my_func_line, 44);
        sViewsWithIds.put(R.id.func_recycler_view, 45);
        sViewsWithIds.put(R.id.ll_noble, 46);
        sViewsWithIds.put(R.id.ll_dress_up, 47);
        sViewsWithIds.put(R.id.ll_myPost, 48);
        sViewsWithIds.put(R.id.panel_img, 49);
        sViewsWithIds.put(R.id.img_postLatest, 50);
        sViewsWithIds.put(R.id.tv_post_go, 51);
        sViewsWithIds.put(R.id.ll_albumTitle, 52);
        sViewsWithIds.put(R.id.ll_upload, 53);
        sViewsWithIds.put(R.id.rv_photo, 54);
        sViewsWithIds.put(R.id.ll_albumEmptyHolder, 55);
        sViewsWithIds.put(R.id.ll_burnedInfo, 56);
        sViewsWithIds.put(R.id.tv_burnedCount, 57);
        sViewsWithIds.put(R.id.tv_restore, 58);
        sViewsWithIds.put(R.id.ll_server, 59);
        sViewsWithIds.put(R.id.ll_setting, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView1;

    /**
     * mapBindings walks the root's view tree and returns 61 entries, indices 0 to 60, which the
     * private constructor then consumes. For example, the view with id tv_user_id lands at index
     * 12 and is later cast to TextView.
     */
    public FragmentMineV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed. It then passes every slot in
     * the order the superclass constructor declares its parameters, not in slot order: the first
     * view is bindings[25], _fansTitle. Slots 2 and 3 are wrapped by the Vip bindings when present
     * and become null when mapBindings found no view there. A present section lacking any required
     * child makes its bind throw, which aborts this constructor.
     */
    private FragmentMineV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[50]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , bindings[2] != null ? com.ralnonia.home.databinding.FragmentMineV3Vip1Binding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.ralnonia.home.databinding.FragmentMineV3Vip2Binding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the binding tags that mapBindings used to find views without an id in the table,
        // here cvRoot and boundView1 (slot 1).
        this.cvRoot.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // setRootTag records this binding on the root so it can later be looked up from that view;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for executeBindings to be scheduled;
     * requestRebind runs outside the synchronized block, so the lock is not held while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs. The field starts with all bits set and
     * invalidateAll narrows it to 1, and both are nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding declares no variables, so every id is reported as set and nothing is stored; a
     * caller cannot use the result to detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields (count 0), no change ever marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0.
     * hasPendingBindings then stays false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
