/*
 * Wraps a ViewPager2 held as the first child and turns off its paging for the rest of a gesture
 * when the finger moves mostly across the pager's scroll axis. The child is picked up in
 * onFinishInflate, or on the first event if that missed it. Its isUserInputEnabled value at that
 * moment is kept in userInputEnabled. ACTION_MOVE compares the offsets from the ACTION_DOWN point,
 * weighted by slopeRatio. ACTION_UP and ACTION_CANCEL restore the saved flag, and all events still
 * reach the normal dispatch.
 */
package com.ralnonia.home.view.viewpager2ex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 不聪明的ViewPager2
 * 只处理第一个子View是ViewPager2的情况
 */
class ViewPager2StupidParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var viewPager: ViewPager2? =
        null // 作为第一个子View的ViewPager2

    private var downX = 0f;
    private var downY = 0f;

    private var userInputEnabled = true;

    // 增大斜率判断正确的敏感程度
    private var slopeRatio = 1.2f


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (viewPager == null) {
            this.getChildAt(0)?.let { child ->
                if (child is ViewPager2) {
                    viewPager = child

                    userInputEnabled = child.isUserInputEnabled
                }
            }
        }

        if( viewPager == null || !isEnabled) {
            return super.dispatchTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY

                if (viewPager?.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // For a horizontal pager with slopeRatio 1.2, dx 11 and dy 10 give 11 < 12, so
                    // paging is turned off. A move must be at least 1.2 times wider than it is
                    // tall to keep paging on.
                    if (abs(dx) < abs(dy) * slopeRatio) {
                        viewPager?.isUserInputEnabled = false
                        return super.dispatchTouchEvent(ev)
                    }
                }

                if (viewPager?.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    if (abs(dy) < abs(dx) * slopeRatio) {
                        viewPager?.isUserInputEnabled = false
                    }
                }

                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                downX = 0f
                downY = 0f

                // Restoring the captured value instead of true keeps a pager whose input was off
                // at capture time off.
                viewPager?.isUserInputEnabled = userInputEnabled
            }
            MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f

                viewPager?.isUserInputEnabled = userInputEnabled
            }
        }

        return super.dispatchTouchEvent(ev)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.getChildAt(0)?.let { child ->
            if (child is ViewPager2) {
                viewPager = child

                userInputEnabled = child.isUserInputEnabled
            }
        }
    }
}
