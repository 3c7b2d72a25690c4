/*
 * Handles a gift pick from GiftSelectDialog by passing the chosen price bean to rewardGift with
 * false; the dialog argument itself is unused.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.function.gift.GiftSelectDialog

internal class CommonSendGiftCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (GiftSelectDialog, GiftPriceBean) -> Unit {

    override fun invoke(t: GiftSelectDialog, p: GiftPriceBean) {
        chatManager.rewardGift(p, false)
    }
}
