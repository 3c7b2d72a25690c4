/*
 * Shows a message dialog that cannot be cancelled. Its only button sends the user to the login
 * screen in a fresh task. BaseDialog supplies the layout through getLayoutRes and passes the
 * inflated view to initViews, which sets the text, the button action and the cancel rules.
 */
package com.ralnonia.core.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.dialog.BaseDialog
import app.util2.onClick
import com.ralnonia.beautypark.R

class FreezingDialog(act: Activity, private val msg: String?) : BaseDialog(act) {

    private lateinit var mTvInfo: TextView
    private lateinit var mTvConfirm: TextView

    override fun getLayoutRes(): Int = R.layout.dialog_msg

    override fun initViews(view: View) {
        view.apply {

            mTvInfo = findViewById(R.id.tv_info)
            // A null message leaves whatever text the layout already holds in tv_info.
            msg?.let {
                mTvInfo.text = it
            }
            mTvConfirm = findViewById(R.id.tv_confirm)
            mTvConfirm.apply {
                onClick {
                    // NEW_TASK combined with CLEAR_TASK removes the activities already in the
                    // task, so Back cannot return to screens behind the login screen.
                    ARouter.getInstance()
                            .build("/app/newLoginActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation()
                    dismiss()
                }
            }
            // With both switches off, the confirm button is the only way to close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

}
