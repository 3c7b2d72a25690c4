/*
 * Reacts to boolean flow values: each true emission triggers checkChatStatus on the manager, while
 * false values are dropped with no action.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
    private val chatManager: TUIC2CChatManagerPlus
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value){
            chatManager.checkChatStatus()
        }
    }
}
