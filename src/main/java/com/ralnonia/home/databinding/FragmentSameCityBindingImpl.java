/*
 * Concrete binding for fragment_same_city, a layout with no variables. The static table assigns
 * each id-bearing view a slot in the array that mapBindings fills, and slot 0 holds the root
 * StateLayout. The constructor casts those slots into the base type's fields, tags the root and
 * schedules a first rebind. executeBindings only clears the single dirty flag.
 */
package com.ralnonia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnonia.home.R$id;

public class FragmentSameCityBindingImpl extends FragmentSameCityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 9 follow this table; slot 0 is reserved for the root, which needs no id entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R$id.srl_dynamic, 1);
    sViewsWithIds.put(R$id.appBarLayout, 2);
    sViewsWithIds.put(R$id.banner, 3);
    sViewsWithIds.put(R$id.rcv_dynamic, 4);
    sViewsWithIds.put(R$id.cl_location, 5);
    sViewsWithIds.put(R$id.iv_location_view, 6);
    sViewsWithIds.put(R$id.tv_location_name, 7);
    sViewsWithIds.put(R$id.tv_location_text, 8);
    sViewsWithIds.put(R$id.btn_location_view, 9);
  }

  public FragmentSameCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSameCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor's parameter order, not slot order: btn_location_view is
    // mapped to 9, so bindings[9] cast to Button becomes btnLocationView, the third argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.zhpan.bannerview.BannerViewPager) bindings[3]
        , (android.widget.Button) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.ralnonia.home.page.statelayout.StateLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // The root is the StateLayout; its tag is cleared after mapping so setRootTag can store this
    // binding.
    this.stateLayout.setTag(null);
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
      // Every variableId is reported as accepted, though nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate; clearing the flag makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
