/*
 * A FrameLayout that stops the nearest ViewPager2 above it from paging once a touch inside it has
 * moved more sideways than up or down. On ACTION_DOWN it records the start point and walks up the
 * parent chain to cache that ViewPager2. On ACTION_MOVE it compares the offsets and turns off the
 * pager's user input. ACTION_UP, ACTION_CANCEL or ACTION_OUTSIDE turn it back on. Every event
 * still goes through the normal dispatch.
 */
package com.ralnonia.home.view.viewpager2ex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class HorizontalScrollInterceptedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var viewPager: ViewPager2? =
        null // 这个应该是我的外层有一层的ViewPager2，这里也是我需要处理的滑动冲突


    private var downX = 0f;
    private var downY = 0f;

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.dispatchTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y

                var parent : ViewParent? = this.parent
                while (parent != null) {
                    if (parent is ViewPager2) {
                        viewPager = parent
                        break
                    }

                    parent = parent.parent
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Example: dx 30 and dy 10 turn paging off. It stays off until the gesture ends,
                // even if later moves become mostly vertical.
                if (abs(dx) > abs(dy)) {
                    viewPager?.isUserInputEnabled = false
                }

                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP , MotionEvent.ACTION_OUTSIDE -> {
                downX = 0f
                downY = 0f

                viewPager?.isUserInputEnabled = true
            }
            else -> return super.dispatchTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }
}
