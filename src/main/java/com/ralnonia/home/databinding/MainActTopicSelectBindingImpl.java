package com.ralnonia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnonia.home.R$id;

import com.ralnonia.home.BR;
import ui.binding.ViewBindingAdapters;

/**
 * Concrete binding for the topic select layout; the table below maps view IDs to slots in the
 * bound view array.
 */
public class MainActTopicSelectBindingImpl extends MainActTopicSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so there are no included layouts to resolve.
        sIncludes = null;
        // Slot numbers begin at 2; lower slots are left for views bound without an ID entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ll_search, 2);
        sViewsWithIds.put(R$id.view_content, 3);
        sViewsWithIds.put(R$id.btn_refresh, 4);
        sViewsWithIds.put(R$id.rv_recommendTopic, 5);
        sViewsWithIds.put(R$id.ll_topic_list, 6);
        sViewsWithIds.put(R$id.rv_hot_dynamic, 7);
    }
    @NonNull
    private final LinearLayoutHolder.Placeholder unusedGuard = null;
}
