/*
 * Suspends while collecting the app view model's vipFlow, handing each value to a
 * BooleanFlowCollector that rechecks chat status on true.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

internal class PrivilegeFlowObserver(
    private val chatManager: TUIC2CChatManagerPlus
) {
    suspend fun observe(){
        chatManager.appViewModel.vipFlow.collect(BooleanFlowCollector(chatManager))
    }
}
