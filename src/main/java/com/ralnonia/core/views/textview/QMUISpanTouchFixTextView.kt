/*
 * Sends touches on spanned text through a shared movement method that answers only for
 * ColorClickSpan spans. onTouchEvent hands the event to SpanTouchMovementMethod when the text is
 * Spannable, that method is installed and no click listener is set. The method marks the touched
 * span pressed on down, releases it if the finger leaves, and clicks it on up. Because the view
 * then returns only the method's answer, a touch that starts outside any span returns false and
 * goes to the parent.
 */
package com.ralnonia.core.views.textview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 修正 span 点击的 TextView：只有点在 [ColorClickSpan] 上时才消费触摸（并显示按下色），
 * 点在其他文字上时事件交给父 View，列表条目的点击不被文字吞掉。
 * 调用 [setMovementMethodDefault]（或 [b]）后生效。
 */
open class QMUISpanTouchFixTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // No highlight is painted behind touched or selected text; the pressed look comes only
        // from the span's isPressed flag.
        highlightColor = Color.TRANSPARENT
    }

    /** 使用只处理 ColorClickSpan 的触摸方式 */
    fun setMovementMethodDefault() {
        movementMethod = SpanTouchMovementMethod
    }

    /** Lets touches that hit no span go to the parent (the list item) instead of this view. */
    fun setNeedForceEventToParent(needForceEventToParent: Boolean) {
        isFocusable = !needForceEventToParent
        isClickable = !needForceEventToParent
        isLongClickable = !needForceEventToParent
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = text
        // Each of these cases uses normal TextView handling: plain text, another movement method,
        // or a click listener. A click listener would otherwise never fire, because the span path
        // skips super.
        if (content !is Spannable || movementMethod !== SpanTouchMovementMethod || hasOnClickListeners()) {
            return super.onTouchEvent(event)
        }
        return SpanTouchMovementMethod.onTouchEvent(this, content, event)
    }

    /**
     * 按下时记下手指下的 span 并置为按下态，抬起时仍在同一 span 上才触发点击；没有命中 span 返回 false
     */
    private object SpanTouchMovementMethod : LinkMovementMethod() {
        /**
         * This field lives on the shared object, so all views using this method share one pressed
         * span.
         */
        private var pressedSpan: ColorClickSpan? = null

        private fun findSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ColorClickSpan? {
            val layout = widget.layout ?: return null
            // Converts the touch into layout coordinates by removing the padding and adding the
            // scroll offset.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = layout.getLineForVertical(y)
            // A point beyond the text of its line counts as no hit, even though
            // getOffsetForHorizontal would return the nearest character.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            return buffer.getSpans(offset, offset, ColorClickSpan::class.java).firstOrNull()
        }

        private fun release(widget: TextView) {
            pressedSpan?.isPressed = false
            pressedSpan = null
            widget.invalidate()
        }

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // event.action is compared unmasked, so pointer actions from a multi-finger touch
            // match no case and return false.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressedSpan = findSpan(widget, buffer, event)?.also {
                        it.isPressed = true
                        widget.invalidate()
                    }
                    // Returning false when no span is hit declines the gesture, so the rest of it
                    // goes elsewhere.
                    return pressedSpan != null
                }
                MotionEvent.ACTION_MOVE -> {
                    val span = pressedSpan ?: return false
                    // Leaving the span ends the press for good. Later moves and the lift then
                    // return false, because pressedSpan is null.
                    if (findSpan(widget, buffer, event) !== span) release(widget)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    val span = pressedSpan ?: return false
                    val hit = findSpan(widget, buffer, event) === span
                    // The press is cleared before onClick runs, so the span is drawn unpressed
                    // whatever the click does.
                    release(widget)
                    if (hit) span.onClick(widget)
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    val hadSpan = pressedSpan != null
                    release(widget)
                    return hadSpan
                }
            }
            return false
        }
    }
}
