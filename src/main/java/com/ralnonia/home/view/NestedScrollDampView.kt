/*
 * Adds rubber-band overscroll to a NestedScrollView: when a drag continues past the top or bottom
 * edge, onTouchEvent shifts the whole view by translationY instead of scrolling, and on release
 * springAnimation pulls translationY back to 0. touchDownY is shared between move events and holds
 * the finger position where the overscroll began, with 0f meaning no anchor yet.
 */
package com.ralnonia.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * 在顶部/底部继续拖动时带阻尼位移, 松手后弹回的NestedScrollView
 */
class NestedScrollDampView : NestedScrollView {

    lateinit var springAnimation: SpringAnimation

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout()
    }

    private fun initLayout() {
        // Final position 0f means the spring always animates translationY back to rest, and a
        // damping ratio above 1 makes it settle without bouncing.
        springAnimation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f)
        springAnimation.spring.stiffness = 1000f
        springAnimation.spring.dampingRatio = 2f
    }

    var touchDownY = 0f
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                if (translationY != 0f) {
                    springAnimation.start()
                }
                touchDownY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                //在顶部
                if (scrollY <= 0) {
                    // The first move seen at the edge sets the anchor, so the shift is a third of
                    // the travel from there, e.g. 90px of pull gives translationY 30.
                    if (touchDownY == 0f) touchDownY = ev.rawY
                    if ((ev.rawY - touchDownY) >= 0) {
                        translationY = (ev.rawY - touchDownY) / 3
                        // Consuming the move keeps super from scrolling while the view is
                        // displaced.
                        return true
                    } else {
                        // Pulling back past the anchor drops the overscroll and falls through to
                        // super, so normal scrolling resumes.
                        touchDownY = 0f
                        springAnimation.cancel()
                        translationY = 0f
                    }

                } else if (scrollY + height >= getChildAt(0).measuredHeight) {    //在底部
                    if (touchDownY == 0f) touchDownY = ev.rawY
                    if ((ev.rawY - touchDownY) <= 0) {
                        translationY = (ev.rawY - touchDownY) / 3
                        return true
                    } else {
                        touchDownY = 0f
                        springAnimation.cancel()
                        translationY = 0f
                    }
                }
            }
        }
        return super.onTouchEvent(ev)

    }
}
