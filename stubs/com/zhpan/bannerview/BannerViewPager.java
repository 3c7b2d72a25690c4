// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven Central): a ViewPager2 with auto-play, looping and a dot indicator.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages through its data with the layouts of a {@link BaseBannerAdapter}. Settings take effect on
 * {@link #create()}; data can then be replaced with {@link #refreshData(List)}. Positions given to
 * page callbacks and to the indicator are data positions, also while looping.
 */
public class BannerViewPager<T> extends RelativeLayout {

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
            handler.postDelayed(this, interval);
        }
    };

    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int scrollDuration;
    private int pageMargin;
    private int revealWidth;
    private MarginPageTransformer marginTransformer;
    private boolean defaultTransformerRemoved;
    private ValueAnimator scrollAnimator;

    private IndicatorView indicatorView;
    private boolean externalIndicator;
    private Integer indicatorSlideMode;
    private Integer indicatorStyle;
    private Integer indicatorHeight;
    private int[] indicatorMargin;
    private int[] indicatorColors;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        // Banner attributes given in layout XML are not read here, so every setting must come from
        // the setters. The library reads settings such as interval, looping and indicator style
        // from those attributes.
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageSelected(real);
                }
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int page) {
        return adapter == null ? page : adapter.getRealPosition(page);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public List<T> getData() {
        return adapter == null ? Collections.<T>emptyList() : adapter.data;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Duration of an automatic page change in ms; 0 keeps ViewPager2's own smooth scroll. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** Width of the neighbouring pages left visible on each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    /** Drops the transformer that keeps the page margin between pages. */
    public void removeDefaultPageTransformer() {
        defaultTransformerRemoved = true;
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
            marginTransformer = null;
            viewPager.requestTransform();
        }
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (this.indicatorView != null && !externalIndicator) {
            removeView(this.indicatorView);
        }
        this.indicatorView = indicatorView;
        externalIndicator = true;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorColors = new int[]{normalColor, checkedColor};
        return this;
    }

    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        adapter.canLoop = canLoop;
        applyPageLayout();
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        resetPosition();
        setupIndicator();
        startLoop();
    }

    public void create(List<T> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
        create();
    }

    public void refreshData(List<T> data) {
        if (adapter == null) {
            return;
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        resetPosition();
        setupIndicator();
        startLoop();
    }

    public void removeItem(int position) {
        if (adapter == null || position < 0 || position >= adapter.data.size()) {
            return;
        }
        adapter.data.remove(position);
        adapter.notifyDataSetChanged();
        resetPosition();
        setupIndicator();
        startLoop();
    }

    private void resetPosition() {
        int start = adapter.isLooping() ? adapter.data.size() * BaseBannerAdapter.LOOP_PAGES : 0;
        viewPager.setCurrentItem(start, false);
    }

    private void applyPageLayout() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth > 0 ? revealWidth + pageMargin : 0;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setClipToPadding(false);
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
            marginTransformer = null;
        }
        if (pageMargin > 0 && !defaultTransformerRemoved) {
            marginTransformer = new MarginPageTransformer(pageMargin);
            transformers.addTransformer(marginTransformer);
        }
    }

    private void setupIndicator() {
        if (indicatorView == null) {
            indicatorView = new IndicatorView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView(indicatorView, params);
        }
        if (!externalIndicator && indicatorMargin != null) {
            LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
            params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
            indicatorView.setLayoutParams(params);
        }
        if (indicatorSlideMode != null) {
            indicatorView.setSlideMode(indicatorSlideMode);
        }
        if (indicatorStyle != null) {
            indicatorView.setIndicatorStyle(indicatorStyle);
        }
        if (indicatorHeight != null) {
            indicatorView.setSliderHeight(indicatorHeight);
        }
        if (indicatorColors != null) {
            indicatorView.setSliderColor(indicatorColors[0], indicatorColors[1]);
        }
        int size = adapter.data.size();
        indicatorView.setPageSize(size);
        indicatorView.notifyDataChanged();
        indicatorView.onPageSelected(realPosition(viewPager.getCurrentItem()));
        if (!externalIndicator) {
            indicatorView.setVisibility(size > 1 ? VISIBLE : GONE);
        }
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.data.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(autoPlayTask, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(autoPlayTask);
    }

    private void scrollToNext() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count <= 1) {
            return;
        }
        int current = viewPager.getCurrentItem();
        if (current + 1 >= count) {
            viewPager.setCurrentItem(adapter.isLooping() ? adapter.data.size() * BaseBannerAdapter.LOOP_PAGES : 0, false);
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int pageWidth = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        if (scrollDuration <= 0 || pageWidth <= 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(current + 1, true);
            return;
        }
        // Drags one page width over scrollDuration, then lets ViewPager2 settle on the next page.
        scrollAnimator = ValueAnimator.ofInt(0, pageWidth);
        scrollAnimator.setDuration(scrollDuration);
        final int[] dragged = {0};
        scrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        scrollAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
            if (scrollAnimator != null) {
                scrollAnimator.cancel();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
