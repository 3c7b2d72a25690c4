/*
 * Shows a message dialog whose links can be tapped. It reports the user's choice through one
 * optional callback, true for OK and false for Cancel, and then closes itself. setCallback returns
 * the dialog so it can be chained before show().
 */
package com.ralnonia.core.function.privacy

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.binding.dialog.BaseDialog
import app.util2.onSingleClick
import com.ralnonia.beautypark.R

class PrivacyEnsureDialog(context: Context, private val msg: CharSequence) : BaseDialog(context) {

    override fun getLayoutRes() = R.layout.dialog_privacy_ensure

    private var callback: ((Boolean) -> Unit)? = null

    private lateinit var mTvMsg: TextView
    private lateinit var mBtnOk: TextView
    private lateinit var mBtnCancel: TextView

    override fun initViews(view: View) {
        mTvMsg = view.findViewById(R.id.tv_msg)
        mBtnOk = view.findViewById(R.id.btn_ok)
        mBtnCancel = view.findViewById(R.id.btn_cancel)

        mTvMsg.text = msg
        // Without LinkMovementMethod, ClickableSpans in msg would be drawn but would not respond
        // to taps.
        mTvMsg.movementMethod = LinkMovementMethod.getInstance()
        mBtnOk.onSingleClick {
            callback?.invoke(true)
            dismiss()
        }
        // Back presses and outside taps cannot close the dialog, so the user has to pick one of
        // the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBtnCancel.onSingleClick {
            callback?.invoke(false)
            dismiss()
        }
    }

    fun setCallback(callback: ((Boolean) -> Unit)?): PrivacyEnsureDialog {
        this.callback = callback
        return this
    }

}
