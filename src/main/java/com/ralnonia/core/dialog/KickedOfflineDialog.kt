/*
 * Tells the user the account was signed in on another device and forces a restart from the splash
 * screen. BaseDialogFragment inflates dialog_base from the constructor argument, and onViewCreated
 * fills the title, message and both buttons. Either button goes to redirectToSplash, which opens
 * the splash activity in a cleared task and then dismisses the fragment.
 */
package com.ralnonia.core.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.onClick
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment

class KickedOfflineDialog : BaseDialogFragment(R.layout.dialog_base) {

    private lateinit var mTvTitle: TextView
    private lateinit var mTvInfo: TextView
    private lateinit var mTvLeft: TextView
    private lateinit var mTvRight: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps cannot close it, so one of the two buttons must be used.
        isCancelable = false
        view.run {
            mTvTitle = findViewById(R.id.tv_title)
            mTvInfo = findViewById(R.id.tv_info)
            mTvLeft = findViewById(R.id.tv_left)
            mTvRight = findViewById(R.id.tv_right)
            mTvTitle.text = "下线通知"
            mTvInfo.text = "您的账号已在其他设备上登录，如非本人操作，请及时修改账号密码谨防被盗。"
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
     * Both buttons share this path, so their labels differ but their outcome does not. NEW_TASK
     * with CLEAR_TASK drops the activities already in the task before the splash screen starts.
     */
    private fun redirectToSplash() {
        ARouter.getInstance()
            .build("/splash/splashActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        dismiss()
    }
}
