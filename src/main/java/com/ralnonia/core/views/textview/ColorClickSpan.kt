package com.ralnonia.core.views.textview

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 可点击文字：普通/按下两种文字色和背景色，不加下划线。
 * 按下状态由 [QMUISpanTouchFixTextView] 设置；点击时调用 [onSpanClick]（子类也可直接覆盖 onClick）。
 */
open class ColorClickSpan(
    private val normalTextColor: Int,
    private val pressedTextColor: Int,
    private val checkColor: Int,
    private val linkColor: Int
) : ClickableSpan() {

    /** 是否处于按下状态 */
    var isPressed: Boolean = false

    /** 点击回调 */
    open fun onSpanClick(widget: View?) {
    }

    /**
     * Clicks are dropped once the widget is detached from its window, so onSpanClick never runs
     * for a view that has left the screen.
     */
    override fun onClick(widget: View) {
        if (widget.isAttachedToWindow) {
            onSpanClick(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // checkColor / linkColor 为普通、按下时的背景色
        ds.color = if (isPressed) pressedTextColor else normalTextColor
        ds.bgColor = if (isPressed) linkColor else checkColor
        // ClickableSpan underlines by default; this span never draws an underline, pressed or not.
        ds.isUnderlineText = false
    }
}
