/*
 * Concrete binding for the picture selector layout. It maps the inflated tree into an array once,
 * hands the typed entries to the base constructor, and then manages a dirty-flag word. The layout
 * binds no variables or expressions, so invalidateAll marks a single bit and requests a rebind.
 * executeBindings just clears the flags, and hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.ralnonia.beautypark.R;

public class FragPictureSelectorBindingImpl extends FragPictureSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
        // Example: R.id.picture_recycler maps to 6, so bindings[6] is cast to RecyclerPreloadView
        // and becomes pictureRecycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.picture_right, 2);
        sViewsWithIds.put(R.id.rlAlbum, 3);
        sViewsWithIds.put(R.id.picture_title, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.picture_recycler, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.cl_permissionLack, 8);
        sViewsWithIds.put(R.id.btn_askPermission, 9);
    }

    public FragPictureSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots, one for the root plus the nine
        // ids above; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragPictureSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (RecyclerPreloadView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            );
        // container is bindings[0], the root itself; its tag is cleared after mapping, and
        // setRootTag then records this binding on root so a later bind on the same view can find
        // it.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with the
        // single bit 1 and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; any non-zero value counts as pending
                // in hasPendingBindings.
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
            // With no variables or expressions, clearing the flags is the whole of execution,
            // after which hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
