/*
 * Lets the user long-press a list, then slide a finger over rows to select them. A gesture
 * detector sets longPressed. After that, each move either selects the row under the finger or,
 * near the top or bottom edge, starts SlideRunnable, which keeps scrolling and selecting until the
 * finger leaves the edge or lifts. Adapter positions gather in selectedPositions in the order they
 * were hit, and each new one is reported to selectListener. recyclerView must be set before the
 * first touch, since the lazy detector reads it with !!.
 */
package com.ralnonia.core.lyx.rv.mode

import android.animation.TimeInterpolator
import android.content.res.Resources
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ItemStateListener
import kotlin.math.max

class MultiCheckMode @JvmOverloads constructor(
    var maxSize: Int = -1,
    var slideSelectEnabled: Boolean = true
) :
    RecyclerView.SimpleOnItemTouchListener() {
    var recyclerView: RecyclerView? = null
    private var longPressed = false//现在是否按住

    var scrollStep = 3.dpToPx()
    var edgeSize = 80.dpToPxFloat()
    /**
     * Turns closeness to an edge (0 at edgeSize away, 1 at the edge) into pixels per step:
     * scrollStep times one plus a stepped factor. With scrollStep 6, 0.95 gives 6 + 30 = 36 and
     * 0.4 gives 12.
     */
    var interpolator: TimeInterpolator =
        TimeInterpolator {
            scrollStep + scrollStep * when {
                it > 0.9f -> 5f
                it > 0.8f -> 3f
                it > 0.5f -> 2f
                it > 0.3f -> 1f
                else -> 0f
            }
        }

    val selectedPositions = LinkedHashSet<Int>()

    private fun Int.dpToPx(): Int = dpToPxFloat().toInt()//dp转px

    private fun Int.dpToPxFloat(): Float = toFloat() * (Resources.getSystem()?.displayMetrics?.density ?: 1f)

    private val gestureDetectorListener: GestureDetector.OnGestureListener by lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent?) {
                setLongPressed(true)
                recyclerView?.parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
    }
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(recyclerView!!.context, gestureDetectorListener).apply {
            setIsLongpressEnabled(true)
        }
    }

    var lastPosition = RecyclerView.NO_POSITION
    var touchX = 0f
    var touchY = 0f
    var lastSlidePosition = RecyclerView.NO_POSITION
    private val mSlideRunnable: SlideRunnable by lazy {//拖拽RecyclerView
        SlideRunnable()
    }

    fun getSelectListenerOrNull() = selectListener

    fun setLongPressed(longPress: Boolean) {
        longPressed = longPress
    }

    var selectListener: ItemStateListener? = null

    private fun handleSlideEvent(event: MotionEvent) {
        // Lifting or cancelling ends slide mode, stops auto-scroll and lets parents intercept
        // again.
        if (event.actionMasked == MotionEvent.ACTION_CANCEL || event.actionMasked == MotionEvent.ACTION_UP) {
            longPressed = false
            mSlideRunnable.setDirection(0)
            recyclerView?.parent?.requestDisallowInterceptTouchEvent(false)
        }
        if (event.actionMasked != MotionEvent.ACTION_MOVE) {
            lastPosition = RecyclerView.NO_POSITION
            lastSlidePosition = RecyclerView.NO_POSITION
        }
        recyclerView?.apply {
            if (slideSelectEnabled &&
                longPressed && event.actionMasked == MotionEvent.ACTION_MOVE
            ) {
                touchX = event.x
                touchY = event.y
                val speedRatio: Float
                // The bottom edge is checked first, so a touch near both edges scrolls down;
                // speedRatio is the pixel distance to that edge.
                if (measuredHeight - event.y < edgeSize) {//触摸点小于edge
                    mSlideRunnable.setDirection(1)
                    speedRatio = max(0f, measuredHeight - event.y)//0~edge的左右上边的距离
                } else if (event.y < edgeSize) {
                    mSlideRunnable.setDirection(-1)
                    speedRatio = max(0f, event.y)
                } else {
                    mSlideRunnable.setDirection(0)
                    selectItemUnderTouch()//选中item
                    speedRatio = -1f
                }
                handleSlide(speedRatio)
            }
        }
    }

    private fun handleSlide(speedRatio: Float) {//拖拽
        var speed = scrollStep
        if (speedRatio >= 0) {
            // Example: edgeSize 160 px and a touch 40 px from the edge give ratio 0.75, so speed
            // is 6 + 6 × 2 = 18 with scrollStep 6; speedRatio -1 keeps scrollStep.
            val ratio = 1 - speedRatio.div(edgeSize)
            speed = interpolator.getInterpolation(ratio).toInt()
        }
        mSlideRunnable.setSpeed(speed)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        handleSlideEvent(e)
        // Once long-pressed, returns true so the rest of the gesture goes to onTouchEvent instead
        // of scrolling the list.
        return if (!slideSelectEnabled) false else longPressed || gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        handleSlideEvent(e)
        if (slideSelectEnabled) {
            gestureDetector.onTouchEvent(e)
        }
    }


    private fun selectItemUnderTouch() {
        val v = recyclerView?.findChildViewUnder(touchX, touchY)
        if (v != null) {
            recyclerView?.apply {
                findContainingViewHolder(v)?.let { newHolder ->
                    if (!selectedPositions.contains(newHolder.adapterPosition)) {
                        selectedPositions.add(newHolder.adapterPosition)
                        selectListener?.onStateChanged(newHolder.adapterPosition, true, selectedPositions.size)
                    }
                }
            }
        }
    }

    private inner class SlideRunnable : Runnable {
        private var direction = 0
        private var speed = scrollStep
        fun setSpeed(pps: Int) {
            speed = pps
        }

        /**
         * 0 cancels any pending run; a new nonzero direction restarts the loop, and repeating the
         * current one leaves it alone so it is never posted twice.
         */
        fun setDirection(step: Int) {
            if (step == 0) {
                recyclerView?.removeCallbacks(this)
            } else if (direction != step) {
                recyclerView?.removeCallbacks(this)
                recyclerView?.post(this)
            }
            direction = step
        }

        override fun run() {
            if (direction == 0) return//没有移动
            recyclerView?.let {
                // Selects at the last recorded touch point before each scroll, so rows that scroll
                // under a still finger are picked up.
                selectItemUnderTouch()
                when {
                    direction > 0 -> {
                        it.scrollBy(0, speed)
                    }
                    else -> {
                        it.scrollBy(0, -speed)
                    }
                }
                // Reposts itself to keep scrolling; setDirection(0) ends the loop by removing this
                // callback.
                it.post(this)
            }
        }
    }
}
