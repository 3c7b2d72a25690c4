/*
 * Holds the views of the activity_auth_real_person layout: a LinearLayout root with a title bar,
 * back and service icons, a title text, a divider view and a ViewPager2. The inflate overloads
 * create the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when all six are present. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.ralnonia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnonia.beautypark.R;

public final class ActivityAuthRealPersonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgService;

    @NonNull
    public final LinearLayout lyxTitleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vTitleLine;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityAuthRealPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgService, @NonNull LinearLayout lyxTitleBar,
            @NonNull TextView tvTitle, @NonNull View vTitleLine, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgService = imgService;
        this.lyxTitleBar = lyxTitleBar;
        this.tvTitle = tvTitle;
        this.vTitleLine = vTitleLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthRealPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching is done
        // by addView below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_auth_real_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthRealPersonBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a failed lookup breaks out with id
        // still naming the missing view. For example, if img_service is absent, the search stops
        // after imgBack and the exception names img_service.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = (ImageView) rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_service;
            ImageView imgService = (ImageView) rootView.findViewById(id);
            if (imgService == null) {
                break missingId;
            }

            id = R.id.lyx_title_bar;
            LinearLayout lyxTitleBar = (LinearLayout) rootView.findViewById(id);
            if (lyxTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_title_line;
            // Typed as plain View, so this lookup needs no cast and accepts any widget class.
            View vTitleLine = rootView.findViewById(id);
            if (vTitleLine == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAuthRealPersonBinding((LinearLayout) rootView, imgBack, imgService,
                    lyxTitleBar, tvTitle, vTitleLine, viewPager);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message shows
        // a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
