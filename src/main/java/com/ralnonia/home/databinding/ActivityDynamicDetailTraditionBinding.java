/*
 * Gives typed access to the views of the post detail layout and holds one bindable model, vm. Each
 * public final field references a view of the inflated layout and is set once in the constructor.
 * The static inflate methods create the layout from its resource, and the bind methods wrap a view
 * that has already been inflated; both return an instance of a concrete subclass. That subclass
 * implements setVm and decides how changes lead to a rebind. Callers read the model through getVm
 * or the mVm field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralnonia.beautypark.R;
import com.ralnonia.home.page.statelayout.StateLayout;
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryVM;
import com.ralnonia.home.page.wish.widget.MomentWrapperWidget;
import com.ralnonia.home.page.wish.widget.TrendsContentWidget;

/**
 * Fields follow the layout's view ids in camel case and are declared in alphabetical order, which
 * is also the order of the constructor parameters.
 */
public abstract class ActivityDynamicDetailTraditionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final MaterialButton btnComment;
    @NonNull
    public final MaterialButton btnGift;
    @NonNull
    public final MaterialButton btnLike;
    @NonNull
    public final TextView etComment;
    @NonNull
    public final AppCompatImageView imgMore;
    @NonNull
    public final ShapeableImageView imgReply;
    @NonNull
    public final LinearLayout llBotComment;
    @NonNull
    public final LinearLayout llBottomView;
    @NonNull
    public final LinearLayout llGiftInfo;
    @NonNull
    public final LinearLayout llLikeInfo;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tvGiftBottom;
    @NonNull
    public final TextView tvLikeBottom;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vTitleLine;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MomentWrapperWidget widgetMoment;
    @NonNull
    public final TrendsContentWidget widgetTrends;
    /**
     * Backs the layout variable vm; it stays null until setVm stores a model, and getVm returns it
     * as is.
     */
    @Bindable
    public PostDetailGalleryVM mVm;

    /**
     * Copies each view argument into the field of the same name. _localFieldCount tells the base
     * class how many observable fields it must track listeners for. A subclass must pass the views
     * in exactly this parameter order, because the parameter types alone do not stop two views of
     * the same type from being swapped.
     */
    public ActivityDynamicDetailTraditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ImageView btnBack, MaterialButton btnComment,
        MaterialButton btnGift, MaterialButton btnLike, TextView etComment, AppCompatImageView imgMore,
        ShapeableImageView imgReply, LinearLayout llBotComment, LinearLayout llBottomView,
        LinearLayout llGiftInfo, LinearLayout llLikeInfo, SmartRefreshLayout refreshLayout,
        StateLayout stateLayout, TextView tvGiftBottom, TextView tvLikeBottom, TextView tvTitle,
        View vTitleLine, ViewPager2 viewPager, MomentWrapperWidget widgetMoment,
        TrendsContentWidget widgetTrends) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnComment = btnComment;
        this.btnGift = btnGift;
        this.btnLike = btnLike;
        this.etComment = etComment;
        this.imgMore = imgMore;
        this.imgReply = imgReply;
        this.llBotComment = llBotComment;
        this.llBottomView = llBottomView;
        this.llGiftInfo = llGiftInfo;
        this.llLikeInfo = llLikeInfo;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.tvGiftBottom = tvGiftBottom;
        this.tvLikeBottom = tvLikeBottom;
        this.tvTitle = tvTitle;
        this.vTitleLine = vTitleLine;
        this.viewPager = viewPager;
        this.widgetMoment = widgetMoment;
        this.widgetTrends = widgetTrends;
    }

    /**
     * Left to the concrete subclass, which decides whether storing the model also marks the
     * binding dirty.
     */
    public abstract void setVm(@Nullable PostDetailGalleryVM vm);

    @Nullable
    public PostDetailGalleryVM getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot true the inflated
     * layout is added to root; with false, root only supplies layout params.
     */
    @NonNull
    public static ActivityDynamicDetailTraditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicDetailTraditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicDetailTraditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicDetailTraditionBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail_tradition, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDynamicDetailTraditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicDetailTraditionBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail_tradition, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static ActivityDynamicDetailTraditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicDetailTraditionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call checks the view against the layout resource id before returning the
        // binding, and the result is cast to this type.
        return (ActivityDynamicDetailTraditionBinding)bind(component, view, R.layout.activity_dynamic_detail_tradition);
    }
}
