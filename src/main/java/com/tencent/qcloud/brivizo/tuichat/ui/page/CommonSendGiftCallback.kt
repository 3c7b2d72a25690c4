package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.function.gift.GiftSelectDialog

/**
 * Sends the chosen gift with the flag set to false.
 */
internal class CommonSendGiftCallback(
    private val chatManager: TUIC2CChatManager
) : (GiftSelectDialog, GiftPriceBean) -> Unit {

    override fun invoke(t: GiftSelectDialog, p: GiftPriceBean) {
        chatManager.sendGift(p, false)
    }
}
