package com.ralnonia.core.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * 左侧图标和文字一起水平居中的 RadioButton（筛选里的性别选项）
 */
class DrawableCenterRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        // 内容从左边画起，在 onDraw 里整体平移到中间
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        val start = compoundDrawablesRelative[0] ?: compoundDrawables[0]
        if (start != null) {
            // 整体宽度 = 图标 + 间距 + 文字
            val textWidth = paint.measureText(text?.toString().orEmpty())
            val bodyWidth = start.intrinsicWidth + compoundDrawablePadding + textWidth
            val available = width - paddingLeft - paddingRight
            canvas.save()
            canvas.translate(((available - bodyWidth) / 2f).coerceAtLeast(0f), 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
