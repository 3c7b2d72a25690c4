/*
 * Builds a centered message dialog with a transparent background and a single button whose action
 * the caller supplies. Window sizing and view wiring both happen in onCreate, so the views exist
 * only once onCreate has run, normally on the first show. The button does not dismiss anything by
 * itself, so closing the dialog is left to the callback.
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

class MsgInfoDialog(context: Context, private val msg: CharSequence, private val btnText: String = "知道了", val onClick: Dialog.() -> Unit) : Dialog(context, R.style.CommentDialogNotCloseWindow) {

    /**
     * These are public but lateinit: reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTvInfo: TextView
    lateinit var mTvConfirm: TextView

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
            // Width is three quarters of the display width; for example, a 1080 px display gives
            // 810 px.
            params.width = (point.x * 0.75).toInt()
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val view = layoutInflater.inflate(R.layout.dialog_msg, null, false)
        mTvInfo = view.findViewById(R.id.tv_info)
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        mTvInfo.text = msg
        mTvConfirm.text = btnText
        mTvConfirm.onClick {
            onClick(this)
        }
        // The view was inflated with a null parent, so it gets its container only here.
        setContentView(view)
    }
}
