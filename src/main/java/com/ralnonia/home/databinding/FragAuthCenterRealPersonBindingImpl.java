/*
 * Concrete binding for frag_auth_center_real_person that resolves the layout's id-bearing views
 * into an array. It feeds those views to the parent's fields and keeps the NestedScrollView root.
 * The layout declares no variables and no observed fields, so the binding cycle only sets and
 * clears dirty flags. The constructor marks everything dirty and requests a rebind, and
 * executeBindings later clears the flags without touching any view.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralnonia.home.R$id;

public class FragAuthCenterRealPersonBindingImpl extends FragAuthCenterRealPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root,
        // which is why the constructor asks for 11 slots for these 10 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.img_info, 1);
        sViewsWithIds.put(R$id.cl_authSuccess, 2);
        sViewsWithIds.put(R$id.img_authSuccess, 3);
        sViewsWithIds.put(R$id.imageView2, 4);
        sViewsWithIds.put(R$id.img_avatar, 5);
        sViewsWithIds.put(R$id.btn_auth, 6);
        sViewsWithIds.put(R$id.btn_faceValue, 7);
        sViewsWithIds.put(R$id.ll_extraRealPersonPower4Female, 8);
        sViewsWithIds.put(R$id.tv_extraRealPersonPower4Female, 9);
        sViewsWithIds.put(R$id.rv_extraRealPersonPower4Female, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragAuthCenterRealPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragAuthCenterRealPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding tracks, in line with onFieldChange,
        // which reports no change.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ShapeableImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root view's tag is cleared, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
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
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding step, since no view depends on a variable;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
