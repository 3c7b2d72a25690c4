/*
 * Data binding mapper for this module that binds no layouts itself. Its layout and tag-required
 * maps are empty, so getLayoutId gives 0 and getDataBinder gives null for every layout. Binding is
 * left to the three mappers from collectDependencies. Binding ids are named through BrIdNameMap.
 */
package com.ralnonia.module_personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layouts whose root view must carry a tag; empty, so the checks in getDataBinder never throw.
   */
  public static final SparseIntArray tagRequiredLayouts;
  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

                // SparseIntArray.get returns 0 for an absent key, so this is false for every
                // layoutId here.
                if (tagRequiredLayouts.get(layoutId) > 0) {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }
                return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

                // Null or empty input returns before views[0] is read.
                if (views == null || views.length == 0) {
                    return null;
                }
                if (tagRequiredLayouts.get(layoutId) > 0) {
                    View view = views[0];
			      Object tag = view.getTag();
			      if (tag == null) {
			          throw new RuntimeException("view must have a tag");
			      }
                }
                return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlisted ids give null; e.g. 1 gives "bean", 2 gives null.
    return BrIdNameMap.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralnonia.core.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames;
    static {
      // Id 0 is the data binding "_all" id covering every property.
      brIdNames = new SparseArray<>(2);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
    }
  }
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<>(0);
    }
  }
}
