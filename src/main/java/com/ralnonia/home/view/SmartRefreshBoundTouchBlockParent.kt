/*
 * Watches touches before passing them on and, during a mostly vertical upward drag, turns off
 * over-scroll dragging on a SmartRefreshLayout that is its first child; lifting or cancelling
 * turns it back on. Without such a child, or when disabled, events pass straight through.
 */
package com.ralnonia.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

//向上滑动时对子SmartRefreshLayout调用E(false), 抬起或取消时恢复E(true)
class SmartRefreshBoundTouchBlockParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var refreshLayout: SmartRefreshLayout? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (refreshLayout == null || !isEnabled) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val xDist = ev.x - downX
                val yDist = ev.y - downY
                // Direction is measured from the ACTION_DOWN point: only moves with more vertical
                // than horizontal travel and a negative y change, the finger moving up, count.
                if (abs(xDist) < abs(yDist)) {
                    if (yDist < 0) {
                        refreshLayout?.setEnableOverScrollDrag(false)
                    }
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                downX = 0f
                downY = 0f
                refreshLayout?.setEnableOverScrollDrag(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var downX = 0f
    private var downY = 0f
    private var slopRatio = 1.2f

    override fun onFinishInflate() {
        super.onFinishInflate()
        //获取refreshLayout
        val child = getChildAt(0)
        if (child is SmartRefreshLayout) {
            refreshLayout = child
        }
    }
}
