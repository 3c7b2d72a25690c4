/*
 * Concrete binding for the topic selection layout that keeps rvSearch's visibility in step with
 * the view model's keyword. A bit mask, mDirtyFlags, records what changed: setting vm sets 0x2, a
 * change in the observed keyword LiveData sets 0x1, and invalidateAll sets 0x4. requestRebind
 * schedules executeBindings, which takes and clears the mask, re-reads vm.getKeyword(), and
 * re-registers that LiveData in observed slot 0. It then passes the current value to
 * ViewBindingAdapters.bindVisible. Each write to the mask after construction happens inside
 * synchronized(this).
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

import com.ralnonia.home.BR;
import ui.binding.ViewBindingAdapters;

public class MainActTopicSelectBindingImpl extends MainActTopicSelectBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 2–7 of the bindings array. Slots 0 (root) and 1 (rvSearch) are
        // not listed, because they are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ll_search, 2);
        sViewsWithIds.put(R$id.view_content, 3);
        sViewsWithIds.put(R$id.btn_refresh, 4);
        sViewsWithIds.put(R$id.rv_recommendTopic, 5);
        sViewsWithIds.put(R$id.ll_topic_list, 6);
        sViewsWithIds.put(R$id.rv_hot_dynamic, 7);
    }
    @NonNull
    private final LinearLayoutHolder.Placeholder unusedGuard = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActTopicSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an 8-element array, slots 0–7, using both the
        // id map and the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActTopicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: vm.keyword. rvSearch (slot 1) is bound by its binding_1 tag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.ralnonia.core.views.ClearAbleEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after mapping leaves these views' tags free. setRootTag then
        // marks the root with this binding.
        this.mboundView0.setTag(null);
        this.rvSearch.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setVm is never called. vm is then null, so
        // bindVisible receives a null keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings tests 0x7 as a whole, so 0x4 alone
                // triggers the same full pass that 0x1 or 0x2 would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so pending work depends on the mask alone.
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
        // vm is the only variable. Any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.ralnonia.home.page.provider.TopicSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralnonia.home.page.provider.TopicSelectVM Vm) {
        // mVm is assigned before the flag is set, so a pass triggered by this call reads the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed, then schedules a rebind instead of
        // binding immediately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword LiveData registered in executeBindings. Changes reported for any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmKeyword, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks flag 0x1. Returning
        // true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change arriving during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnonia.home.page.provider.TopicSelectVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmKeyword = null;
        java.lang.String vmKeywordGetValue = null;

        // Any of the three bits reruns the keyword lookup. For example, a typed keyword gives
        // dirty 0x1, and 0x1 & 0x7 = 0x1 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmKeyword = vm.getKeyword();
                }
                // Called even when vmKeyword is null, so switching vm to null or to another view
                // model drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vmKeyword);
                if (vmKeyword != null) {
                    // getValue stays null while the LiveData has no value yet, and that null is
                    // what bindVisible then receives.
                    vmKeywordGetValue = vmKeyword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The search results show only while a keyword is typed.
            ViewBindingAdapters.bindVisible(this.rvSearch, vmKeywordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.keyword
        flag 1 (0x2L): vm
        flag 2 (0x3L): null
    flag mapping end*/
}
