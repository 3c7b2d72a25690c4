/*
 * Concrete binding for fragment_refresh_list, whose FrameLayout root carries no binding
 * expression. The static id map tells mapBindings where to put the two children that have ids. The
 * constructor forwards those views to the base type, tags the root and schedules a first rebind.
 * With no variables, binding only clears the dirty flag.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.home.R$id;

public class FragmentRefreshListBindingImpl extends FragmentRefreshListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array index: a view with id rv_list lands in bindings[2], which the
    // constructor casts to RecyclerView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R$id.refreshLayout, 1);
    sViewsWithIds.put(R$id.rv_list, 2);
  }
  @NonNull
  private final android.widget.FrameLayout boundFrameLayout;

  public FragmentRefreshListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at index 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.boundFrameLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag once mapBindings has consumed it, so setRootTag can store this binding
    // there.
    this.boundFrameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit, replacing the all-ones starting value.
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
      // Every variableId is reported as accepted, though no variable is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
