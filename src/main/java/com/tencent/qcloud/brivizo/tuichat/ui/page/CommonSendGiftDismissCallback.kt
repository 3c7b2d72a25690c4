package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.ralnonia.core.function.gift.GiftSelectDialog

/**
 * Opens recharge when the gift picker is dismissed this way.
 */
internal class CommonSendGiftDismissCallback(
    private val chatManager: TUIC2CChatManager
) : (GiftSelectDialog) -> Unit {
    override fun invoke(t: GiftSelectDialog) {
        chatManager.openRecharge()
    }
}
