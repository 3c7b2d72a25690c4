/*
 * Decides what the friend gift dialog callback does. A VIP user spends a privilege unlock if any
 * remain, and otherwise gets a toast. A non-VIP user is shown the manager's friend gift dialog.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import app.user.UserSession
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.function.gift.GiftSelect4FriendDialog

internal class GiftSelect4FriendDialogCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (GiftSelect4FriendDialog) -> Unit {
    override fun invoke(t: GiftSelect4FriendDialog) {
        if (UserSession.instance.hasVip()) {
            // A null chatInfoBean counts as 0 remaining, so it shows the toast too.
            if ((chatManager.chatInfoBean?.vipPrivilegeNum ?: 0) <= 0) {
                ToastStore.show("今日会员特权解锁次数已用完")
            } else {
                chatManager.useVipPrivilegePrivateChat()
            }
        } else {
            chatManager.getGiftSelect4FriendDialog()
                .showWithUniqueTag(chatManager.activity.supportFragmentManager)
        }
    }
}
