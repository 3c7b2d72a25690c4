/*
 * An edit text that treats spans as single units. A caret placed inside a ColorClickSpan snaps to
 * one of its edges, and a range selection grows to cover the spans it touches. A delete key press
 * with the caret inside or just after a TagSpan removes that span's whole text at once.
 */
package com.ralnonia.home.view.tagtext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.ralnonia.core.views.textview.ColorClickSpan
import com.ralnonia.home.view.tagtext.TagSpan
import kotlin.math.abs

class TagEditText @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatEditText(context, attr) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        editableText?.let { text ->
            val clickableSpans = text.getSpans(selStart, selEnd, ColorClickSpan::class.java)
            if (selStart == selEnd) {
                clickableSpans.firstOrNull()?.let { span ->
                    val end = text.getSpanEnd(span)
                    val start = text.getSpanStart(span)
                    // The caret moves to the nearer edge, and ties go to the end. With span
                    // 10..20, caret 13 goes to 10 and caret 15 goes to 20.
                    if (abs(selStart - start) < abs(selEnd - end)) {
                        setSelection(start)
                    } else {
                        setSelection(end)
                    }
                }
            } else {
                // The range grows to the start of the first span returned and the end of the last
                // one, so selection 12..25 over span 10..20 becomes 10..25.
                val start = clickableSpans.firstOrNull()?.let { text.getSpanStart(it) }
                val end = clickableSpans.lastOrNull()?.let { text.getSpanEnd(it) }
                setSelection(start?.coerceAtMost(selectionStart) ?: selStart, end?.coerceAtLeast(selEnd) ?: selEnd)
            }
        }
    }

    init {
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val selectionStart = selectionStart
                    val selectionEnd = selectionEnd
                    // Range selections are left to the default delete handling.
                    if (selectionStart != selectionEnd) {
                        return@setOnKeyListener false
                    }
                    editableText?.let { text ->
                        val tag = text.getSpans(selectionStart, selectionEnd, TagSpan::class.java).firstOrNull { text.getSpanStart(it) < selectionStart }
                        if (tag != null) {
                            val spanStart = text.getSpanStart(tag)
                            val spanEnd = text.getSpanEnd(tag)
                            text.replace(spanStart, spanEnd, "")
                            return@setOnKeyListener true
                        }

                    }
                }
            }
            false
        }
    }
}
