/*
 * Lets the user drag an image view around inside its parent while still letting plain taps reach
 * normal click handling. ACTION_DOWN stores the raw pointer position and the parent's size. Each
 * ACTION_MOVE turns the pointer's change into a shift of the view's ConstraintLayout end and
 * bottom margins. On ACTION_UP, if stickToEdge is set, the view animates to the left or right
 * edge. The dragging flag, set during moves, decides whether the event is consumed here or passed
 * to the superclass.
 */
package com.ralnonia.core.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.sqrt

/**
 * Description: 可拖动,悬浮的按钮
 */
class DragFloatActionButton : AppCompatImageView {

    private var parentHeight = 0
    private var parentWidth = 0
    private var lastX = 0
    private var lastY = 0
    /**
     * Holds the view's y after the latest drag step, for code that reads it from outside.
     */
    var getY = 0
    private var dragging = false
    var stickToEdge = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    private fun isNotDragging(): Boolean {
        return !dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                dragging = false
                // 通知父View不要拦截事件 否则无法正常滑动
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                // Parent size is read again on every press, so the drag bounds follow any change
                // in the parent's size.
                parent?.run {
                    parentHeight = (this as ViewGroup).height
                    parentWidth = (this as ViewGroup).width
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A drag only counts once the parent has a known size; otherwise dragging stays
                // false and the gesture falls back to click handling.
                dragging = parentHeight > 0 && parentWidth != 0

                val offsetX = rawX - lastX
                val offsetY = rawY - lastY
                // The offsets are integers, so the truncated distance is 0 only when both are 0.
                // Offset (0, 0) gives 0, while (1, 0) gives 1, so a move of even one pixel counts
                // as a drag.
                if (sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()).toInt() == 0) {
                    dragging = false
                } else {
                    var newX = x + offsetX
                    var newY = y + offsetY
                    if (newX < 0) {
                        newX = 0f
                    } else if (newX > parentWidth - width) {
                        newX = parentWidth - width.toFloat()
                    }
                    if (newY < 0) {
                        newY = 0f
                    } else if (newY + height > parentHeight) {
                        newY = parentHeight - height.toFloat()
                    }

                    val lp = layoutParams as ViewGroup.LayoutParams
                    (lp as? ConstraintLayout.LayoutParams)?.let {
                        // Margins are measured from the end and bottom, so they move against the
                        // pointer: dragging 10 px right lowers marginEnd by 10. Each margin is
                        // capped at the parent size minus the view size, with no lower bound here.
                        // Other layout param types leave the position unchanged.
                        it.marginEnd = (it.marginEnd - offsetX).coerceAtMost(parentWidth-width)
                        it.bottomMargin = (it.bottomMargin - offsetY).coerceAtMost(parentHeight-height)
                    }
                    // Setting layoutParams again requests a layout so the new margins take effect.
                    layoutParams = lp

                    // The reference point moves only after a real step, so each delta is measured
                    // from the last applied position.
                    lastX = rawX
                    lastY = rawY
                    getY = y.toInt()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isNotDragging()) {
                    // 未拖动 去处理点击事件

                } else {
                    isPressed = false
                    if (stickToEdge) { // 这个值为true时,View始终会回到边缘
                        // The side is picked by comparing the raw pointer X with half the parent
                        // width. The right branch moves x by the distance to the right edge, the
                        // left branch animates x to 0, and both take 500 ms.
                        if (rawX >= parentWidth / 2) {
                            //靠右吸附
                            animate().setInterpolator(DecelerateInterpolator())
                                    .setDuration(500)
                                    .xBy(parentWidth - width.toFloat() - x)
                                    .start()
                        } else { // 靠左吸附
                            val oa = ObjectAnimator.ofFloat(this, "x", x, 0f)
                            oa.interpolator = DecelerateInterpolator()
                            oa.duration = 500
                            oa.start()
                        }
                    }
                }
            }
        }
        // While dragging, true consumes the event. Otherwise super handles it, which keeps clicks
        // working. dragging is only reset on the next ACTION_DOWN or on a zero-offset move.
        return !isNotDragging() || super.onTouchEvent(event)
    }

}
