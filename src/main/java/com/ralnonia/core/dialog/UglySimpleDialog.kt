/*
 * Adapts SimpleDialog's four-view hook into a three-view one by hiding the title.
 */
package com.ralnonia.core.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * 无标题的确认框：一段说明文字加两个按钮（默认"确定""取消"，点击都关闭）。
 * 子类在 [initUI] 里填文字、改按钮。
 */
abstract class UglySimpleDialog(context: Context) : SimpleDialog(context) {

    abstract fun initUI(dialog: Dialog, tvContent: TextView, tvPositive: TextView, tvNegative: TextView)

    /**
     * Final so subclasses cannot show the title; left becomes positive and right negative.
     */
    final override fun bindViews(
        dialog: Dialog,
        titleText: TextView,
        infoText: TextView,
        leftText: TextView,
        rightText: TextView
    ) {
        titleText.visibility = View.GONE
        initUI(dialog, infoText, leftText, rightText)
    }
}
