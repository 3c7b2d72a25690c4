/*
 * Completes a VIP privilege unlock. A false result is ignored. A true result shows a success
 * toast, refreshes messages, dismisses the add-friend dialogs and lowers the bean's privilege
 * count.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.lyx.toast.ToastStore

internal class VipPrivilegeUnlockCallback(
    private val chatManager: TUIC2CChatManagerPlus,
    private val bean: ChatInfoBean
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1){return}
        ToastStore.show("会员特权解锁成功")
        chatManager.refreshMessageInfo()
        chatManager.dismissAddFriendDialogs()
        // The count is clamped at zero, so 1 becomes 0 and 0 stays 0.
        val vipPrivilegeNum=bean.vipPrivilegeNum-1
        bean.vipPrivilegeNum=vipPrivilegeNum.coerceAtLeast(0)
    }
}
