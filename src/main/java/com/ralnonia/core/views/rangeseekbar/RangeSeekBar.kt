/*
 * Draws a horizontal track with two round thumbs and lets the user drag either one to choose an
 * integer range inside rangeMin to rangeMax. Values map to pixels linearly through valueToX and
 * xToValue, between trackLeft and trackRight, which are inset by the thumb radius on each side. A
 * touch picks the nearer thumb and moves it with the finger as fractional values. Lifting the
 * finger rounds both ends to whole numbers before reporting them. The thumbs can meet but never
 * cross, so currentMin ≤ currentMax holds throughout.
 */
package com.ralnonia.core.views.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 双滑块区间选择条（年龄、颜值分筛选）。
 * 取值范围用 android:min / android:max 设置（默认 0~100），[setValue] 设置当前区间；
 * 拖动中回调 onValueChanged/onRangeChanging，松手后回调 onRangeChanged/onRangeSelected。
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRangeChangedListener {
        /** 松手后的区间 */
        fun onRangeChanged(min: Int, max: Int) {}

        /** 拖动中的区间 */
        fun onValueChanged(minValue: Float, maxValue: Float) {}

        /** 松手后的区间 */
        fun onRangeSelected(min: Int, max: Int) {}

        /** 拖动中的区间 */
        fun onRangeChanging(min: Float, max: Float) {}
    }

    /**
     * Sizes are written in dp and multiplied by density once. At density 2, a thumb has radius 22
     * px and the track is 6 px tall.
     */
    private val density = resources.displayMetrics.density
    private val thumbRadius = 11 * density
    private val trackHeight = 3 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4DFFFFFF") }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFDE88") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFDE88")
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    /**
     * Only init assigns the range, from the layout attributes; it cannot change afterwards.
     */
    var rangeMin = 0
        private set
    var rangeMax = 100
        private set

    /** 当前区间 */
    var currentMin: Float = 0f
        private set
    var currentMax: Float = 100f
        private set

    private var listener: OnRangeChangedListener? = null

    /** 0 = 无，1 = 左滑块，2 = 右滑块 */
    private var dragging = 0

    init {
        if (attrs != null) {
            // The attribute array lists max before min, so index 0 is max and index 1 is min in
            // the reads below.
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.max, android.R.attr.min))
            rangeMin = a.getInt(1, 0)
            // Forcing max above min keeps rangeMax - rangeMin at least 1, so valueToX never
            // divides by zero. For example, min 18 and max 18 become 18 to 19.
            rangeMax = a.getInt(0, 100).coerceAtLeast(rangeMin + 1)
            a.recycle()
        }
        // The selection starts as the whole range.
        currentMin = rangeMin.toFloat()
        currentMax = rangeMax.toFloat()
    }

    /** 设置监听；回调在松手或拖动时发出，设置时不回调 */
    fun setListenerPost(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** 设置当前区间（超出范围的值收回到范围内），不回调 */
    fun setValue(min: Int, max: Int) {
        // Both ends are clamped first and then ordered. With range 0 to 100, setValue(60, 20)
        // selects 20 to 60, and setValue(-5, 150) selects 0 to 100.
        val lo = min.coerceIn(rangeMin, rangeMax)
        val hi = max.coerceIn(rangeMin, rangeMax)
        currentMin = minOf(lo, hi).toFloat()
        currentMax = maxOf(lo, hi).toFloat()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height fits one thumb, the padding and 4 dp spare: at density 2 that is 44 +
        // 8 = 52 px plus padding. The parent's spec can still override it, while the width takes
        // the default size.
        val wantHeight = (thumbRadius * 2 + paddingTop + paddingBottom + 4 * density).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wantHeight, heightMeasureSpec)
        )
    }

    /**
     * The track is inset by one thumb radius on both sides, so a thumb at either end is drawn
     * fully inside the view.
     */
    private val trackLeft get() = paddingLeft + thumbRadius
    private val trackRight get() = width - paddingRight - thumbRadius
    private val centerY get() = paddingTop + (height - paddingTop - paddingBottom) / 2f

    /**
     * Example with range 0 to 100, no padding, density 1 and width 300: the track runs from 11 to
     * 289, so 50 maps to 11 + 0.5 × 278 = 150.
     */
    private fun valueToX(value: Float): Float =
        trackLeft + (value - rangeMin) / (rangeMax - rangeMin) * (trackRight - trackLeft)

    private fun xToValue(x: Float): Float {
        // The ratio is clamped, so a finger past either end pins the value to rangeMin or
        // rangeMax.
        val ratio = ((x - trackLeft) / (trackRight - trackLeft)).coerceIn(0f, 1f)
        return rangeMin + ratio * (rangeMax - rangeMin)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = centerY
        canvas.drawRoundRect(trackLeft, cy - trackHeight / 2, trackRight, cy + trackHeight / 2, trackHeight, trackHeight, trackPaint)
        val minX = valueToX(currentMin)
        val maxX = valueToX(currentMax)
        // The selected part is drawn over the background track, and the thumbs are drawn last so
        // they cover its ends.
        canvas.drawRect(minX, cy - trackHeight / 2, maxX, cy + trackHeight / 2, rangePaint)
        for (x in floatArrayOf(minX, maxX)) {
            canvas.drawCircle(x, cy, thumbRadius, thumbPaint)
            // The stroke circle's radius is reduced by half the stroke width, so the stroke's
            // outer edge stays at thumbRadius.
            canvas.drawCircle(x, cy, thumbRadius - thumbStrokePaint.strokeWidth / 2, thumbStrokePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar declines the whole gesture.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val minX = valueToX(currentMin)
                val maxX = valueToX(currentMax)
                val dMin = abs(event.x - minX)
                val dMax = abs(event.x - maxX)
                // 两个滑块重叠时，按手指在哪一侧决定拖哪个
                dragging = when {
                    dMin < dMax -> 1
                    dMax < dMin -> 2
                    // A tie goes to the left thumb only when the finger is left of it. A tap on or
                    // right of overlapping thumbs moves the right one.
                    event.x < minX -> 1
                    else -> 2
                }
                // Keeps a scrolling parent from taking over the touch while a thumb is being
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The chosen thumb jumps to the finger on touch-down, not only when the finger
                // moves.
                moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging != 0) moveTo(event.x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging != 0) {
                    dragging = 0
                    parent?.requestDisallowInterceptTouchEvent(false)
                    // Dragging produces fractional values, and rounding on lift makes the stored
                    // and reported ends whole numbers. For example, 23.6 to 41.2 becomes 24 to 41.
                    currentMin = currentMin.roundToInt().toFloat()
                    currentMax = currentMax.roundToInt().toFloat()
                    invalidate()
                    val min = currentMin.toInt()
                    val max = currentMax.toInt()
                    listener?.onRangeChanged(min, max)
                    listener?.onRangeSelected(min, max)
                    // Only a real lift counts as a click; a cancelled gesture still reports the
                    // range.
                    if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveTo(x: Float) {
        val value = xToValue(x)
        // The dragged thumb stops at the other one. Moving the left thumb to 70 while the right
        // one sits at 60 leaves both at 60.
        if (dragging == 1) currentMin = value.coerceAtMost(currentMax) else currentMax = value.coerceAtLeast(currentMin)
        invalidate()
        // Every move reports the fractional range to both in-progress callbacks.
        listener?.onValueChanged(currentMin, currentMax)
        listener?.onRangeChanging(currentMin, currentMax)
    }
}
