/*
 * Concrete binding for the post layout that keeps the content editor's hint in step with the
 * model's hint LiveData. Each of three events sets a bit in mDirtyFlags and schedules
 * executeBindings: setting the model, a change to that LiveData, or a full invalidation.
 * executeBindings takes and clears the bits under the lock. If any bit is set, it re-reads the
 * LiveData, moves the observer onto it and applies its value as the hint. Views without
 * expressions are only located and handed to the parent's fields.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;
import com.ralnonia.home.page.wish.PostVM;

import com.ralnonia.home.BR;

public class MainFragPost2BindingImpl extends MainFragPost2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slot 1 is
        // the content editor, which is left out of this map, so mapBindings is asked for 21 slots,
        // 0 through 20.
        sViewsWithIds.put(R$id.top_inset, 2);
        sViewsWithIds.put(R$id.cl_content, 3);
        sViewsWithIds.put(R$id.top_content, 4);
        sViewsWithIds.put(R$id.lyx_title_bar, 5);
        sViewsWithIds.put(R$id.btn_title_back, 6);
        sViewsWithIds.put(R$id.tv_title_text, 7);
        sViewsWithIds.put(R$id.btn_post, 8);
        sViewsWithIds.put(R$id.div_title_divider_line, 9);
        sViewsWithIds.put(R$id.tv_warnHint, 10);
        sViewsWithIds.put(R$id.rcv_dynamic_photo, 11);
        sViewsWithIds.put(R$id.ll_dynamic_location, 12);
        sViewsWithIds.put(R$id.tv_dynamic_location, 13);
        sViewsWithIds.put(R$id.rcv_hot_topic, 14);
        sViewsWithIds.put(R$id.toolbar, 15);
        sViewsWithIds.put(R$id.btn_addImage, 16);
        sViewsWithIds.put(R$id.btn_addTopic, 17);
        sViewsWithIds.put(R$id.ll_forbidComment, 18);
        sViewsWithIds.put(R$id.ll_bottomView, 19);
        sViewsWithIds.put(R$id.fragment_container, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainFragPost2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainFragPost2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, local field 0, which is the model's hint LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (com.ralnonia.home.view.tagtext.TagEditText) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout's marker tags on the two views that carry expressions before
        // setRootTag records this binding on the root.
        this.etDynamicContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, 0x2 marks a new model and 0x1 a change to the
                // hint LiveData; setting 0x4 in the constructor makes the first pass apply the
                // hint even before a model is set.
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
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.ralnonia.home.page.wish.PostVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PostVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in the model bit under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, the LiveData returned by
                // getHintText.
                return onChangeVmContentHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContentHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmContentHint, int fieldId) {
        // A change to the observed LiveData is reported with BR._all, so only that id sets the
        // hint bit and returns true to ask for a rebind.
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
            // Copies and resets the flags in one locked step, so a change arriving during the rest
            // of this method sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentHintGetValue = null;
        com.ralnonia.home.page.wish.PostVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmContentHint = null;

        // Any of the three bits forces a full re-read; for example, setVm alone leaves 0x2, and
        // 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    vmContentHint = vm.getHintText();
                }
                // Re-registers local field 0 on the current LiveData and drops the observer from
                // any previous one; with a null model this passes null, so no LiveData is
                // observed.
                updateLiveDataRegistration(0, vmContentHint);


                if (vmContentHint != null) {
                    vmContentHintGetValue = vmContentHint.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, or no value in the LiveData, the hint is set to null.
            this.etDynamicContent.setHint(vmContentHintGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
