/*
 * Provides a two-button dialog meant to be subclassed. onCreate sizes and centers the window and
 * inflates dialog_base. It then gives both buttons default labels and a dismiss action and calls
 * bindViews, so a subclass can replace the title, message, labels or click handlers before the
 * view becomes the content.
 */
package com.ralnonia.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.util2.onClick
import com.ralnonia.beautypark.R

open class SimpleDialog(context: Context) : Dialog(context, R.style.CommentDialogNotCloseWindow) {

    private lateinit var mTvTitle: TextView
    private lateinit var mTvInfo: TextView
    private lateinit var mTvLeft: TextView
    private lateinit var mTvRight: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.CENTER)

        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val wm = windowManager
            val display = wm.defaultDisplay
            val point = Point()
            display.getSize(point)

            val params = attributes
            // Four fifths of the display width; for example, a 1080 px display gives 864 px.
            params.width = (point.x * 0.8).toInt()
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val view = layoutInflater.inflate(R.layout.dialog_base, null, false)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvInfo = view.findViewById(R.id.tv_info)
        mTvLeft = view.findViewById(R.id.tv_left)
        mTvRight = view.findViewById(R.id.tv_right)

        mTvLeft.run {
            text = "确定"
            // Both default handlers only close the dialog; any other action must be attached in
            // bindViews.
            onClick { this@SimpleDialog.dismiss() }
        }
        mTvRight.run {
            text = "取消"
            onClick { this@SimpleDialog.dismiss() }
        }
        // Called after the defaults are set, so labels and listeners set in an override replace
        // them. The base version throws, so each subclass must override it for onCreate to finish.
        bindViews(this, mTvTitle, mTvInfo, mTvLeft, mTvRight)
        setContentView(view)
    }

    // Subclasses override this to fill in the title, message and buttons.
    open fun bindViews(
        dialog: Dialog,
        titleText: TextView,
        infoText: TextView,
        leftText: TextView,
        rightText: TextView
    ): Unit = throw NullPointerException()

}
