/*
 * Routes data-binding requests for four layouts of this module to their generated binding classes,
 * and lists the mappers of other modules for layouts it does not handle. A layout resource id is
 * first turned into a local index from 1 to 4 by layoutIndexes. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the binding is built.
 * LayoutIdLookup works the other way, from tag to layout id, and BrLookup turns binding variable
 * ids into names.
 */
package com.ralnonia.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.chat.databinding.ActivityBeFrozenBindingImpl;
import com.ralnonia.chat.databinding.ActivityFrozenAppealBindingImpl;
import com.ralnonia.chat.databinding.FragmentChangePhoneBindingImpl;
import com.ralnonia.chat.databinding.LoginActivityResetPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local case numbers. A missing key reads back
     * as 0, which is why callers test for a value above 0.
     */
    public static final SparseIntArray layoutIndexes =
            new SparseIntArray(4);

    static {
        layoutIndexes.put(com.ralnonia.beautypark.R.layout.activity_be_frozen, 1);
        layoutIndexes.put(com.ralnonia.beautypark.R.layout.activity_frozen_appeal, 2);
        layoutIndexes.put(com.ralnonia.beautypark.R.layout.fragment_change_phone, 3);
        layoutIndexes.put(com.ralnonia.beautypark.R.layout.login_activity_reset_pwd, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers of the other modules are returned here so that layouts missing from
        // layoutIndexes can be looked up in them instead.
        List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.ralnonia.core.DataBinderMapperImpl());
        result.add(new com.ralnonia.home.DataBinderMapperImpl());
        result.add(new com.ralnonia.module_personal.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_change_phone gives 3. With the tag
        // "layout/fragment_change_phone_0", case 3 builds FragmentChangePhoneBindingImpl, and any
        // other tag throws.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag identifies which layout the view was inflated from. Without it no case below
            // can match, so the method fails early with a clearer error.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_be_frozen_0".equals(tag)) {
                        return new ActivityBeFrozenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_be_frozen is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_frozen_appeal_0".equals(tag)) {
                        return new ActivityFrozenAppealBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_frozen_appeal is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_change_phone_0".equals(tag)) {
                        return new FragmentChangePhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/login_activity_reset_pwd_0".equals(tag)) {
                        return new LoginActivityResetPwdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_reset_pwd is invalid. Received: " + tag);
                }
            }
        }
        // This is reached for layouts not in layoutIndexes, which leaves the view to another
        // mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root to inspect, so null is returned before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of the four layouts has a multi-root binding here, so even a known, tagged layout
        // ends with null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown or null tags give 0, the same "not handled here" value that layoutIndexes uses.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id that was not put into BrLookup, that is, any id outside 0 to 2.
        String tmpVal = BrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class BrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "vm");
        }
    }

    public static class LayoutIdLookup {
        /**
         * This is the inverse of layoutIndexes, mapping each expected root tag back to its
         * resource id, so getLayoutId and getDataBinder agree on the same four strings.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put("layout/activity_be_frozen_0", com.ralnonia.beautypark.R.layout.activity_be_frozen);
            sKeys.put("layout/activity_frozen_appeal_0", com.ralnonia.beautypark.R.layout.activity_frozen_appeal);
            sKeys.put("layout/fragment_change_phone_0", com.ralnonia.beautypark.R.layout.fragment_change_phone);
            sKeys.put("layout/login_activity_reset_pwd_0", com.ralnonia.beautypark.R.layout.login_activity_reset_pwd);
        }
    }
}
