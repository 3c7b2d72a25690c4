/*
 * Shrinks a TextPaint's size in 1 sp steps until the text fits a width, or a StaticLayout fits a
 * height. Both functions change the paint passed in and leave it at the last size tried.
 */
package app.util2

import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.util.DensityUtils

/**
 * 逐级减小字号，直到文本宽度不超过 maxWidth（最小 1sp）
 */
fun TextPaint.shrinkTextToWidth(text: String, maxWidth: Float) {
    val bounds = Rect()
    getTextBounds(text, 0, text.length, bounds)
    if (bounds.width() <= maxWidth) return

    // The start is at least 2 sp and the loop stops at 1 sp even if the text still overflows;
    // starting at 14 sp and fitting at 11, it tries 14, 13, 12 and 11.
    var textSize = DensityUtils.pxToSp(this.textSize).coerceAtLeast(2)
    for (size in textSize downTo 1) {
        setTextSize(size.spToPxFloat())
        getTextBounds(text, 0, text.length, bounds)
        if (bounds.width() <= maxWidth) break
    }
}

/**
 * 逐级减小字号，直到排版高度不超过 maxHeight（最小 1sp）
 */
fun createFittedLayout(
    paint: TextPaint,
    text: String,
    maxWidth: Int,
    maxHeight: Int
): StaticLayout {
    var layout = StaticLayout(
        text,
        paint,
        maxWidth,
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        true
    )

    if (layout.height <= maxHeight) return layout

    var textSize = DensityUtils.pxToSp(paint.textSize).coerceAtLeast(2)
    for (size in textSize downTo 1) {
        paint.setTextSize(size.spToPxFloat())
        layout = StaticLayout(
            text,
            paint,
            maxWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            true
        )
        // If no size fits, the layout built at 1 sp is returned.
        if (layout.height <= maxHeight) break
    }

    return layout
}
