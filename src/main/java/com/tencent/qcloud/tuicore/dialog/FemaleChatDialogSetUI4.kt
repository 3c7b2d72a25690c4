package com.tencent.qcloud.tuicore.dialog

import android.view.View
import app.chat.ui.widget.dialog.FemaleChatDialog

class FemaleChatDialogSetUI4(
    private val vipPrivilegeNum: Int,
    private val presenter: FemaleChatDialog,
    private val unlockPrivateMethod: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Order sets priority: remaining VIP uses win over coin (1) or gift (2) unlock; any other
        // method with no uses does nothing.
        when {
            vipPrivilegeNum > 0 -> {
                FemaleChatDialog.getCallback(presenter).onVipChat()
            }
            unlockPrivateMethod == 1 -> {
                FemaleChatDialog.getCallback(presenter).onCoinUnlock()
            }
            unlockPrivateMethod == 2 -> {
                FemaleChatDialog.getCallback(presenter).onGiftUnlock()
            }
        }
    }
}
