/*
 * Turns a mapped view tree into change-phone binding fields and keeps the runtime's dirty-flag
 * bookkeeping for a layout with no variables or observed fields. The static table gives each view
 * id a slot in the array that mapBindings fills, and the private constructor reads those slots
 * into fields.
 */
package com.ralnonia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.beautypark.R;

public class FragmentChangePhoneBindingImpl extends FragmentChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids take slots 1 to 5 and mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_account, 1);
        sViewsWithIds.put(R.id.cl_password_set, 2);
        sViewsWithIds.put(R.id.cl_verify, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    @NonNull
    private final ConstraintLayout boundRootView;

    public FragmentChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, with tv_confirm in 5 and tv_hint in 4, so the last two arguments
        // are taken out of slot order to match the superclass's parameter order.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutAccountBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? LayoutPasswordBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? LayoutVerifyBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.boundRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on root.
        this.boundRootView.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables feed any view, so a binding pass only resets the flags to 0, which ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     * hasPendingBindings reports true until executeBindings zeroes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
