/*
 * Reports an expired login and sends the user back to the splash screen in a new, cleared task.
 * BaseDialogFragment inflates dialog_base, and onViewCreated fills the fixed title and message and
 * centers the message. It wires both buttons to redirectToSplash, which navigates first and then
 * dismisses the fragment.
 */
package com.ralnonia.core.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.onClick
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment

class LogoutDialog : BaseDialogFragment(R.layout.dialog_base) {

    private lateinit var mTvTitle: TextView
    private lateinit var mTvInfo: TextView
    private lateinit var mTvLeft: TextView
    private lateinit var mTvRight: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling disabled, leaving the dialog always means going through the redirect
        // below.
        isCancelable = false
        view.run {
            mTvTitle = findViewById(R.id.tv_title)
            mTvInfo = findViewById(R.id.tv_info)
            mTvLeft = findViewById(R.id.tv_left)
            mTvRight = findViewById(R.id.tv_right)
            mTvTitle.text = "登录过期"
            mTvInfo.run {
                text = "登录失效，请重新登录！"
                // Only this dialog centers tv_info; the other users of dialog_base keep the
                // layout's own gravity.
                gravity = Gravity.CENTER
            }
            mTvLeft.run {
                text = "确定"
                onClick {
                    redirectToSplash()
                }
            }
            mTvRight.run {
                text = "重新登录"
                onClick {
                    redirectToSplash()
                }
            }
        }
    }

    /**
     * Clearing the task means Back after signing in again cannot reach screens from the expired
     * session.
     */
    private fun redirectToSplash() {
        ARouter.getInstance()
            .build("/splash/splashActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        dismiss()
    }
}
