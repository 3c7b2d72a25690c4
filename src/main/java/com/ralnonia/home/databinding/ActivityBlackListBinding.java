/*
 * Holds the views of the activity_black_list layout: a LinearLayout root containing a title view,
 * a SmartRefreshLayout, a RecyclerView and a StateLayout. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in a fixed order, builds the holder only
 * when all four exist, and otherwise throws with the first missing id.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View llTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final StateLayout stateLayout;

    private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull View llTitle,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attachment is done by addView so that
        // bind always receives the inflated root. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the view that was not
        // found. For example, if refreshLayout is absent, ll_title is found, the search stops
        // there, and the message names refreshLayout.
        missingId: {
            id = R.id.ll_title;
            View llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            // If a view with this id exists but is not a StateLayout, the cast throws
            // ClassCastException instead of taking the missing-id path.
            StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityBlackListBinding((LinearLayout) rootView, llTitle, refreshLayout, rvList,
                    stateLayout);
        }
        // getResourceName converts the int id into its package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
