/*
 * Replaces a span of text with the same text drawn inside a pill-shaped box. getSize reserves the
 * text width plus horizontal padding, and draw fills and then strokes a rounded rectangle before
 * drawing the text on the baseline. Padding and stroke width both scale with the paint's text
 * size, so the box keeps its proportions at any font size.
 */
package com.ralnonia.home.view.tagtext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 圆角框：文字外画一个以 [bgColor] 填充、[strokeColor] 描边的圆角矩形，文字本身颜色不变
 */
class RoundRectBgSpan(private val bgColor: Int, private val strokeColor: Int) : ReplacementSpan() {

    private val rect = RectF()

    /**
     * Each side gets 0.4 of the text size. With textSize 30 the pad is 12, so 60 px of text
     * reserves 84 px.
     */
    private fun padding(paint: Paint) = paint.textSize * 0.4f

    /**
     * fm is left untouched, so the span does not change the line height; the fractional width is
     * truncated by toInt.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + padding(paint) * 2).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val pad = padding(paint)
        val width = paint.measureText(text, start, end)
        val fm = paint.fontMetrics
        val stroke = paint.textSize / 12f
        // The box runs from ascent to descent, grown by the stroke width vertically and pulled in
        // by it horizontally; textSize 30 gives a stroke of 2.5.
        rect.set(x + stroke, y + fm.ascent - stroke, x + width + pad * 2 - stroke, y + fm.descent + stroke)
        // Half the height as radius makes both ends fully round.
        val radius = rect.height() / 2
        val textColor = paint.color
        // The paint is shared with the surrounding text, so its style, stroke width and color are
        // saved here and restored before the text is drawn.
        val oldStyle = paint.style
        val oldStrokeWidth = paint.strokeWidth

        paint.style = Paint.Style.FILL
        paint.color = bgColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = strokeColor
        canvas.drawRoundRect(rect, radius, radius, paint)

        paint.style = oldStyle
        paint.strokeWidth = oldStrokeWidth
        paint.color = textColor
        canvas.drawText(text, start, end, x + pad, y.toFloat(), paint)
    }
}
