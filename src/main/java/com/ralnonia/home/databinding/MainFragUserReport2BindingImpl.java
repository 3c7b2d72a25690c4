/*
 * Concrete binding for the second report layout. It maps the tree into a five-slot array, passes
 * the four named views to the base class, and keeps the root NestedScrollView privately. A single
 * dirty flag, guarded by synchronized(this), is raised by invalidateAll during construction and
 * cleared by executeBindings. Because nothing is bound from data, a rebind does no view work, and
 * hasPendingBindings only reports whether that clear has happened yet.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

public class MainFragUserReport2BindingImpl extends MainFragUserReport2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.tv_photoCount, 1);
        sViewsWithIds.put(R$id.rv_list, 2);
        sViewsWithIds.put(R$id.et_extraDesc, 3);
        sViewsWithIds.put(R$id.btn_submit, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MainFragUserReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views, filled by walking the tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragUserReport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence the zero. The slots are reversed for the base constructor:
        // bindings[4] (btn_submit) comes first and bindings[1] (tv_photoCount) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can return it when asked for that
        // view's binding.
        setRootTag(root);
        // Called after all fields are set, so the requested rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks the binding as pending and replaces any earlier value.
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
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions update the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
