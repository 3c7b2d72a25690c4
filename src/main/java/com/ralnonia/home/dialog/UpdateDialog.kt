/*
 * Shows an update prompt with the version in the title, a scrollable info text, and an update
 * button that runs action. When isForceUpdate is true, the close button is hidden and neither back
 * nor outside taps can cancel the dialog. updateUpdateText lets the caller change the button
 * later.
 */
package com.ralnonia.home.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.binding.dialog.BaseDialog
import com.ralnonia.beautypark.R
import app.util2.ViewClickUtil

class UpdateDialog(context: Context, val isForceUpdate: Boolean, val version: String, val info: String, val action: () -> Unit) : BaseDialog(context) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_update
    }

    lateinit var mBtnClose: Button
    lateinit var mTvTitle: TextView
    lateinit var mTvInfo: TextView
    lateinit var mTvUpdate: TextView
    override fun initViews(view: View) {
        mBtnClose = view.findViewById(R.id.btn_close)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvInfo = view.findViewById(R.id.tv_info)
        mTvUpdate = view.findViewById(R.id.tv_update)
        if (isForceUpdate) {
            mBtnClose.visibility = View.GONE
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // The listener is registered even in forced mode, but a GONE view cannot be tapped.
        ViewClickUtil.singleClick(mBtnClose) {
            dismiss()
        }
        mTvTitle.text = "新版本【$version】升级"
        // ScrollingMovementMethod lets the info text be scrolled by touch when it exceeds the
        // view's height.
        mTvInfo.movementMethod = ScrollingMovementMethod.getInstance()
        mTvInfo.text = info
        ViewClickUtil.singleClick(mTvUpdate) { action() }
    }

    /**
     * A null argument leaves that property unchanged. Call this only after initViews, because
     * mTvUpdate is lateinit.
     */
    fun updateUpdateText(text: String?, enable: Boolean?) {
        mTvUpdate.apply {
            if (text != null) this.text = text
            if (enable != null) isEnabled = enable
        }
    }

}
