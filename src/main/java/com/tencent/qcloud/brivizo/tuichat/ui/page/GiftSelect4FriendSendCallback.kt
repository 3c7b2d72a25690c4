/*
 * Sends a gift chosen in the friend gift dialog with rewardGift(p, true), unless chatInfoBean is
 * marked blocked, in which case only a toast is shown.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.function.gift.GiftSelect4FriendDialog
import com.ralnonia.core.lyx.toast.ToastStore

internal class GiftSelect4FriendSendCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (GiftSelect4FriendDialog, GiftPriceBean) -> Unit {

    override fun invoke(t: GiftSelect4FriendDialog, p: GiftPriceBean) {
        // A null chatInfoBean is treated as not blocked, so the gift is sent.
        if (chatManager.chatInfoBean?.beBlocked == true) {
            ToastStore.show("对方已拒收您的消息")
        } else {
            chatManager.rewardGift(p, true)
        }
    }
}
