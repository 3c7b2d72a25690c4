/*
 * Wraps an inner ViewPager2, its first child as found after inflation, and decides on each move
 * whether the outer parent may intercept the gesture. The parent may intercept when the inner
 * pager is on its first page and the finger moves right, or on its last page and moves left, so an
 * outer pager can take over. Otherwise interception is disallowed. Lifting or cancelling always
 * allows it again. If no ViewPager2 child was found, events pass straight through.
 */
package com.ralnonia.home.view.viewpager2ex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 嵌套ViewPager2的
 */
class ViewPager2NestedParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var viewPager: ViewPager2? = null // 作为第一个子View的ViewPager2

    private  var downX = 0f;



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if( viewPager == null || !isEnabled) {
            return super.dispatchTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // With no adapter, the last-page test compares against null and is never true.
                viewPager?.let { viewPager ->
                    if (viewPager.currentItem == 0 && dx > 0 ||
                        viewPager.currentItem == viewPager.adapter?.let { it.itemCount - 1 } && dx < 0
                    ) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                downX = 0f
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.getChildAt(0)?.let { child ->
            if (child is ViewPager2) {
                viewPager = child
            }
        }
    }
}
