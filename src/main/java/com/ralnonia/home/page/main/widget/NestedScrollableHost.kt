/*
 * Sits between an ancestor ViewPager2 and its first child, and on each intercepted touch event
 * decides whether that ancestor may take over the gesture. onInterceptTouchEvent passes every
 * event to updateParentIntercept. That method finds the nearest ViewPager2 up the tree, asks
 * canChildScroll whether the child can scroll along the pager's axis, and then calls
 * requestDisallowInterceptTouchEvent on the direct parent. The touch slop and the down position
 * are the only state kept between events.
 */
package com.ralnonia.home.page.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * A layout wrapper that lets its child scroll in the same direction as an enclosing
 * [androidx.viewpager2.widget.ViewPager2]: while the child can still scroll that way,
 * the parent is asked not to intercept the touch events.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is consulted, and with no children every scroll check returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a positive finger delta moves content toward the negative
        // direction, so a delta of 30 asks canScrollHorizontally(-1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun updateParentIntercept(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // If the child cannot scroll either way along the axis, the host requests nothing and the
        // pager handles the gesture as usual.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's own axis is halved before the comparison, which favours
            // the child. For a horizontal pager with touchSlop 16, dx 40 and dy 30 scale to 20 and
            // 30. The slop is passed, the gesture counts as vertical, and the parent is allowed to
            // intercept again.
            val xScale = if (isVpHorizontal) 0.5f else 1f
            val yScale = if (isVpHorizontal) 1f else 0.5f
            val scaledDx = dx.absoluteValue * xScale
            val scaledDy = dy.absoluteValue * yScale

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
