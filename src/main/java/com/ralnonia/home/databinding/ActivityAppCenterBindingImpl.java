/*
 * Binds the app-center layout, whose root is a ConstraintLayout with no bound variables. A static
 * table gives ten view ids the slots 1 to 10. The public constructor has mapBindings fill an
 * 11-slot array, with slot 0 for the root, and the private constructor casts each slot into a
 * superclass field. Construction ends by marking the binding dirty and requesting a rebind.
 * executeBindings only clears that state.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.beautypark.R;

public class ActivityAppCenterBindingImpl extends ActivityAppCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot mapBindings fills for that id. Slot 0 is kept for the root,
        // which is why the size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_back, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.left_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.img_service, 6);
        sViewsWithIds.put(R.id.v_title_line, 7);
        sViewsWithIds.put(R.id.tv_checkDays, 8);
        sViewsWithIds.put(R.id.btn_checkDays, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ActivityAppCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAppCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // the first one, bindings[9], is the view with id btn_checkDays. If a view in the layout
        // has a different type, its cast throws ClassCastException. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // The tag on the root container is cleared first, and then setRootTag records this binding
        // on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any nonzero value makes hasPendingBindings return true
                // until executeBindings clears it.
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

    /**
     * Accepts every variable id and stores nothing, because there are no variables to hold.
     */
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
        // The layout has no bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so a fresh binding counts as pending. This initializer runs just after
     * super returns, and the invalidateAll call in the constructor then replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
