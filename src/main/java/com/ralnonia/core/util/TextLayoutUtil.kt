package com.ralnonia.core.util

import android.text.StaticLayout
import android.text.TextPaint
import app.util2.createFittedLayout
import app.util2.shrinkTextToWidth

/**
 * 画分数图时的文字排版：按宽度或高度缩小字号（见 app.util2.TextFitUtils）
 */
object TextLayoutUtil {
    /** 缩小 paint 的字号直到 text 宽度不超过 maxWidth */
    @JvmStatic
    fun fitTextSize(paint: TextPaint, text: String, maxWidth: Float) = paint.shrinkTextToWidth(text, maxWidth)

    /** 按 maxWidth 换行，缩小字号直到高度不超过 maxHeight */
    @JvmStatic
    fun createLayout(paint: TextPaint, text: String, maxWidth: Int, maxHeight: Int): StaticLayout =
        createFittedLayout(paint, text, maxWidth, maxHeight)
}
