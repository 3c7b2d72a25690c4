/*
 * Implements the user-detail binding. It locates the layout's views once, then copies values from
 * the view model's person-info LiveData into text, selected state and visibility whenever
 * something changes. Three bits in mDirtyFlags record what is stale: the LiveData's value, the vm
 * reference, or a full invalidation. setVm and invalidateAll set their bit under the instance lock
 * and request a rebind, while onFieldChange sets its bit and returns true so the base class
 * schedules one. executeBindings takes and clears the bits under the same lock, re-registers
 * observation of the current LiveData in slot 0, and writes every bound value in one pass. When
 * the vm, the LiveData or its value is null, it writes null strings, zero counts and false flags
 * instead.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

import com.ralnonia.home.BR;
import ui.binding.ViewBindingAdapters;

public class MainFragUserDetailBindingImpl extends MainFragUserDetailBinding  {

    /**
     * Null because this layout includes no other layouts that need a binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; for example, refresh_layout
        // goes to slot 17 and img_frozenMask to slot 42. Slots 0 to 11 hold the views that carry
        // binding expressions; they are located by tag rather than through this map, which is why
        // only they get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id._content, 16);
        sViewsWithIds.put(R$id.img_background, 12);
        sViewsWithIds.put(R$id.lyx_title_bar, 13);
        sViewsWithIds.put(R$id.btn_title_back, 14);
        sViewsWithIds.put(R$id.btn_more, 15);
        sViewsWithIds.put(R$id.refresh_layout, 17);
        sViewsWithIds.put(R$id.app_bar_layout, 18);
        sViewsWithIds.put(R$id.ll_userIdAndLike, 19);
        sViewsWithIds.put(R$id.ll_likeUnLikeInfo, 20);
        sViewsWithIds.put(R$id.gl_01, 21);
        sViewsWithIds.put(R$id.ll_userInfo, 22);
        sViewsWithIds.put(R$id.img_vipBar, 23);
        sViewsWithIds.put(R$id.widget_sex, 24);
        sViewsWithIds.put(R$id.tv_userInfo, 25);
        sViewsWithIds.put(R$id.tv_onLine, 26);
        sViewsWithIds.put(R$id.ll_ralnoniaScore, 27);
        sViewsWithIds.put(R$id.ll_ralnoniaDetail, 28);
        sViewsWithIds.put(R$id.ll_ralnoniaShow, 29);
        sViewsWithIds.put(R$id.panel_wechat, 30);
        sViewsWithIds.put(R$id.ll_wechatInfo, 31);
        sViewsWithIds.put(R$id.btn_unlockWechat, 32);
        sViewsWithIds.put(R$id.img_avatar, 33);
        sViewsWithIds.put(R$id.fl_follow_contain, 34);
        sViewsWithIds.put(R$id.btn_follow_new, 35);
        sViewsWithIds.put(R$id.iv_vip_flag, 36);
        sViewsWithIds.put(R$id.tabLayout, 37);
        sViewsWithIds.put(R$id.viewPager, 38);
        sViewsWithIds.put(R$id.ll_friendlyOperate, 39);
        sViewsWithIds.put(R$id.btn_sendGift, 40);
        sViewsWithIds.put(R$id.btn_chat, 41);
        sViewsWithIds.put(R$id.img_frozenMask, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MainFragUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the length of the bindings array, covering slots 0 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MainFragUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order the parent constructor declares its fields. The 1 is the
        // observable-slot count, matching the single LiveData watched in slot 0.
        super(bindingComponent, root, 1
            , (com.ralnonia.home.view.SmartRefreshBoundTouchBlockParent) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.ralnonia.home.page.main.widget.FollowButtonNew) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[34]
            , (android.view.View) bindings[21]
            , (com.ralnonia.module_personal.widget.FrameAvatarView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            , (com.ralnonia.core.widget.GenderWidget) bindings[24]
            );
        // Clears the tags by which these views were found: the root and the eleven views that
        // executeBindings writes, which are slots 0 to 11.
        this.llLike.setTag(null);
        this.llUnLike.setTag(null);
        // The layout root, held here only so its tag can be cleared; no field of the parent class
        // refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRealPersonState.setTag(null);
        this.tvTitleText.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserStatus.setTag(null);
        this.tvWechatNumber.setTag(null);
        this.tvRalnoniaScore.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings writes every view even
        // before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests the
                // mask 0x7, and any one bit redoes all the work.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged. The
        // cast throws ClassCastException if an object that is not a UserDetailVM is passed under
        // BR.vm.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralnonia.home.page.person_v2.UserDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralnonia.home.page.person_v2.UserDetailVM Vm) {
        // The field is written before the bit is set, so a rebind started by the bit sees the new
        // model. notifyPropertyChanged then tells observers of this binding's vm property about
        // the change.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the person-info LiveData registered in
        // executeBindings. A change from any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserHomePage((androidx.lifecycle.LiveData<com.ralnonia.core.bean.PersonInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserHomePage(androidx.lifecycle.LiveData<com.ralnonia.core.bean.PersonInfoBean> VmUserHomePage, int fieldId) {
        // A LiveData reports its changes under BR._all; returning true asks the framework to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change made while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works from a single model even if setVm runs
        // meanwhile.
        com.ralnonia.home.page.person_v2.UserDetailVM vm = mVm;
        androidx.lifecycle.LiveData<com.ralnonia.core.bean.PersonInfoBean> vmUserHomePage = null;
        com.ralnonia.core.bean.PersonInfoBean vmUserHomePageValue = null;
        com.ralnonia.core.bean.UserAppearancePersonBean vmUserHomePageValueUserAppearancePersonVo = null;
        java.lang.String vmUserHomePageValueScoreDescInUserPage = null;
        java.lang.String vmUserHomePageValueWxNumber = null;
        java.lang.String vmUserHomePageValueIntroduction = null;
        java.lang.String vmUserHomePageValueRealName = null;
        java.lang.String vmUserHomePageValueDisplayUserId = null;
        java.lang.String vmUserHomePageValuePraiseNumText = null;
        java.lang.String vmUserHomePageValueTrendNumText = null;
        int vmUserHomePageValuePraiseNum = 0;
        int vmUserHomePageValueTrendNum = 0;
        int vmUserHomePageValueRealStatus = 0;
        boolean vmUserHomePageValueVip = false;
        boolean vmUserHomePageValueUnLike = false;
        boolean vmUserHomePageValueLikeIt = false;
        boolean vmUserHomePageValueRealStatusVerified = false;

        // 0x7 covers all three bits, so any change recomputes every value; the work is not split
        // by which bit was set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.userHomePage
                    vmUserHomePage = vm.getPersonInfo();
                }
            // Runs even when vmUserHomePage is null, which drops the observer from any LiveData
            // watched before, for example after setVm(null) or when getPersonInfo returns a
            // different instance.
            updateLiveDataRegistration(0, vmUserHomePage);

                if (vmUserHomePage != null) {
                    // read vm.userHomePage.getValue()
                    vmUserHomePageValue = vmUserHomePage.getValue();
                }

                // With no value, the locals keep their defaults: null strings, zero counts and
                // false flags.
                if (vmUserHomePageValue != null) {
                    vmUserHomePageValueVip = vmUserHomePageValue.isVip();
                    vmUserHomePageValueWxNumber = vmUserHomePageValue.getWxNumber();
                    vmUserHomePageValueUserAppearancePersonVo = vmUserHomePageValue.getUserAppearancePersonVo();
                    vmUserHomePageValuePraiseNum = vmUserHomePageValue.getPraiseNum();
                    vmUserHomePageValueUnLike = vmUserHomePageValue.getUnLike();
                    vmUserHomePageValueIntroduction = vmUserHomePageValue.getIntroduction();
                    vmUserHomePageValueRealName = vmUserHomePageValue.getRealName();
                    vmUserHomePageValueTrendNum = vmUserHomePageValue.getTrendNum();
                    vmUserHomePageValueRealStatus = vmUserHomePageValue.getRealStatus();
                    vmUserHomePageValueDisplayUserId = vmUserHomePageValue.getDisplayUserId();
                    vmUserHomePageValueLikeIt = vmUserHomePageValue.getLikeIt();
                }

                // The score description stays null when the person has no appearance object.
                if (vmUserHomePageValueUserAppearancePersonVo != null) {
                    vmUserHomePageValueScoreDescInUserPage = vmUserHomePageValueUserAppearancePersonVo.getScoreDescInUserPage();
                }

                // Concatenation with an empty string turns each count into text, so a praise count
                // of 12 becomes "12" and a missing value shows "0".
                vmUserHomePageValuePraiseNumText = ("") + (vmUserHomePageValuePraiseNum);
                vmUserHomePageValueTrendNumText = ("") + (vmUserHomePageValueTrendNum);

                // a real status of 1 marks a verified real person
                vmUserHomePageValueRealStatusVerified = (vmUserHomePageValueRealStatus) == (1);
        }
        // Uses the same mask as the block above, so views are written only in a pass that has just
        // recomputed the values; otherwise the null defaults would overwrite them.
        if ((dirtyFlags & 0x7L) != 0) {
            // The like and unlike rows show their state through the selected flag rather than
            // through text.
            ViewBindingAdapters.bindSelected(this.llLike, vmUserHomePageValueLikeIt);
            ViewBindingAdapters.bindSelected(this.llUnLike, vmUserHomePageValueUnLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserHomePageValuePraiseNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserHomePageValueTrendNumText);
            ViewBindingAdapters.bindVisible(this.tvRealPersonState, vmUserHomePageValueRealStatusVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, vmUserHomePageValueRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, vmUserHomePageValueDisplayUserId);
            // tvUserName takes its selected state from the VIP flag and its text from the real
            // name, which tvTitleText also shows.
            ViewBindingAdapters.bindSelected(this.tvUserName, vmUserHomePageValueVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmUserHomePageValueRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStatus, vmUserHomePageValueIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatNumber, vmUserHomePageValueWxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRalnoniaScore, vmUserHomePageValueScoreDescInUserPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userHomePage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
