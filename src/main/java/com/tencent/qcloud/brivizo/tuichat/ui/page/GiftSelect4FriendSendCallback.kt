package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.function.gift.GiftSelect4FriendDialog

/**
 * Invoked when a gift is chosen in the friend gift picker.
 */
internal class GiftSelect4FriendSendCallback(
    private val chatManager: TUIC2CChatManager
) : (GiftSelect4FriendDialog, GiftPriceBean) -> Unit {

    override fun invoke(t: GiftSelect4FriendDialog, p: GiftPriceBean) {
        throw NullPointerException()
    }
}
