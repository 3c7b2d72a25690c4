/*
 * Routes the friend-adding flow's requests to chat screen actions. The gift and privilege dialogs
 * are shown on the activity's fragment manager with showWithUniqueTag. Profile and report requests
 * go straight to the manager. The authentication page opens through ARouter.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.alibaba.android.arouter.launcher.ARouter
import app.user.UserSession
import com.tencent.qcloud.friend.listener.AddFriendCallback

internal class FriendAddCallbackImpl(private val chatManager: TUIC2CChatManagerPlus) : AddFriendCallback {
    override fun showGiftSelectDialog() {
        chatManager.getGiftSelect4FriendDialog()
            .showWithUniqueTag(chatManager.activity.supportFragmentManager)
    }

    override fun openAuthenticationCenter() {
        // The index extra is 1 for a real-verified session user and 0 otherwise.
        ARouter.getInstance().build("/setting/authenticationCenterActivity")
            .withInt("index", if (UserSession.instance.isRealVerified()) 1 else 0)
            .navigation()
    }
    override fun openPrivilegeDialog() {
        chatManager.vipDialog.showWithUniqueTag(chatManager.activity.supportFragmentManager)
    }

    override fun openFriendProfile() {
        chatManager.openFriendProfile()
    }

    override fun openReportPage() {
        chatManager.openReportPage()
    }
}
