/*
 * When GiftSelectDialog invokes this callback with itself, the manager opens its recharge sheet
 * and nothing else happens.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.ralnonia.core.function.gift.GiftSelectDialog

internal class CommonSendGiftDismissCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (GiftSelectDialog) -> Unit {
    override fun invoke(t: GiftSelectDialog) {
        chatManager.showRechargeSheet()
    }
}
