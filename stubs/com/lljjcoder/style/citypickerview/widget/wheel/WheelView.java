// Stand-in for CityPickerView's WheelView (com.lljjcoder.style.citypickerview, not served by Maven Central): a vertical picker wheel.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows {@code visibleItems} rows of its adapter around the current item, which sits between two
 * lines in the middle. Dragging or flinging moves the current item, and each change is reported
 * to the changing listeners; when the wheel stops it snaps to the nearest row.
 */
public class WheelView extends View {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private ArrayWheelAdapter<?> viewAdapter;
    private View rowView;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean drawShadows = true;
    private int[] shadowColors = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    private float scrollOffset;
    private int lastScrollerY;
    private float lastTouchY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        linePaint.setColor(0xFFC7C7C7);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLineColorStr(String color) {
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** Colours of the shadows over the outer rows, from the edge towards the middle. */
    public void setShadowColor(int start, int middle, int end) {
        shadowColors = new int[]{start, middle, end};
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        viewAdapter = adapter;
        rowView = null;
        scrollOffset = 0;
        scroller.forceFinished(true);
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to the item at once; animated is accepted for callers but the wheel jumps either way. */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            // A non-cyclic index outside 0..count-1 is clamped to the nearest end here, whereas
            // the library's WheelView returns without changing the current item.
            index = Math.max(0, Math.min(index, count - 1));
        }
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View row(int index) {
        rowView = viewAdapter.getItem(index, rowView, null);
        return rowView;
    }

    private int itemHeight() {
        float density = getResources().getDisplayMetrics().density;
        if (itemsCount() == 0) {
            return (int) (40 * density);
        }
        View view = row(0);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight() + (int) (16 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int half = visibleItems / 2 + 1;
        for (int k = -half; k <= half && count > 0; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View view = row(index);
            view.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            float x = getPaddingLeft() + horizontalOffset(view, contentWidth);
            float y = centerY + k * itemHeight + scrollOffset - view.getMeasuredHeight() / 2f;
            canvas.save();
            canvas.translate(x, y);
            view.draw(canvas);
            canvas.restore();
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        if (drawShadows) {
            GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            topShadow.setBounds(0, 0, getWidth(), (int) top);
            topShadow.draw(canvas);
            GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
            bottomShadow.setBounds(0, (int) bottom, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    /** Places a row by the gravity of its LinearLayout params, centred when it has none. */
    private float horizontalOffset(View view, int contentWidth) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int gravity = params instanceof LinearLayout.LayoutParams
                ? ((LinearLayout.LayoutParams) params).gravity & Gravity.HORIZONTAL_GRAVITY_MASK
                : Gravity.CENTER_HORIZONTAL;
        int free = contentWidth - view.getMeasuredWidth();
        if (gravity == Gravity.LEFT || gravity == Gravity.START) {
            return 0;
        } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
            return free;
        }
        return free / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, velocity, 0, 0, -100000, 100000);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Moves the rows by dy px, changing the current item each time a row passes the middle. */
    private void scrollBy(float dy) {
        int itemHeight = itemHeight();
        int count = itemsCount();
        scrollOffset += dy;
        int target = currentItem;
        while (scrollOffset > itemHeight / 2f) {
            scrollOffset -= itemHeight;
            target--;
        }
        while (scrollOffset < -itemHeight / 2f) {
            scrollOffset += itemHeight;
            target++;
        }
        if (!cyclic) {
            if (target <= 0) {
                target = 0;
                scrollOffset = Math.min(scrollOffset, 0);
            }
            if (target >= count - 1) {
                target = count - 1;
                scrollOffset = Math.max(scrollOffset, 0);
            }
        }
        float offset = scrollOffset;
        setCurrentItem(target, false);
        scrollOffset = offset;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            postInvalidateOnAnimation();
        } else if (velocityTracker == null && scrollOffset != 0) {
            // Snap to the nearest row once the fling has ended.
            if (Math.abs(scrollOffset) < 1f) {
                scrollOffset = 0;
                invalidate();
                return;
            }
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, Math.round(-scrollOffset), 200);
            postInvalidateOnAnimation();
        }
    }
}
