// Stand-in for ViewPagerIndicator's IndicatorView (com.zhpan.indicator, not served by Maven Central): draws one dot per page.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * One slider per page, the checked one in the checked colour. Style 0 draws circles, 2 dashes and
 * 4 rounded bars; slide mode 0 jumps between pages, any other mode follows the scroll.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private int slideMode;
    private int indicatorStyle;
    private float sliderWidth;
    private float sliderHeight;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours, style and sizes given as XML attributes are ignored here, unlike the library's
        // IndicatorView, which reads them. Only the setters change these values.
        sliderWidth = 8 * context.getResources().getDisplayMetrics().density;
        sliderHeight = sliderWidth;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderWidth(int sliderWidth) {
        return setSliderWidth((float) sliderWidth);
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderHeight(int sliderHeight) {
        return setSliderHeight((float) sliderHeight);
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public void notifyDataChanged() {
        if (currentPosition >= pageSize) {
            currentPosition = Math.max(0, pageSize - 1);
        }
        slideProgress = 0f;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every slide mode other than 0 just moves the checked slider along with the scroll. The
        // library animates its worm, scale and colour modes each in its own way.
        if (slideMode == 0 || pageSize == 0) {
            return;
        }
        currentPosition = position % pageSize;
        // The last page slides back towards the first only when the pages loop; keep it in place.
        slideProgress = currentPosition == pageSize - 1 ? 0f : positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (pageSize == 0) {
            return;
        }
        currentPosition = position % pageSize;
        if (slideMode == 0) {
            slideProgress = 0f;
        }
        invalidate();
    }

    private float gap() {
        return sliderWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * sliderWidth + Math.max(0, pageSize - 1) * gap())
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 0) {
            return;
        }
        float contentWidth = pageSize * sliderWidth + (pageSize - 1) * gap();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - sliderHeight) / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            drawSlider(canvas, left + i * (sliderWidth + gap()), top);
        }
        paint.setColor(checkedColor);
        drawSlider(canvas, left + (currentPosition + slideProgress) * (sliderWidth + gap()), top);
    }

    private void drawSlider(Canvas canvas, float left, float top) {
        rect.set(left, top, left + sliderWidth, top + sliderHeight);
        if (indicatorStyle == 0) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(sliderWidth, sliderHeight) / 2f, paint);
        } else if (indicatorStyle == 4) {
            float radius = Math.min(sliderWidth, sliderHeight) / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }
}
