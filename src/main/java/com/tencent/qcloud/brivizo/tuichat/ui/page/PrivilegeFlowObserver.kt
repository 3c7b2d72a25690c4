package com.tencent.qcloud.brivizo.tuichat.ui.page

internal class PrivilegeFlowObserver(
    private val chatManager: TUIC2CChatManager
) {
    /**
     * Suspends for as long as the privilege flow keeps emitting, so it should run in a scope tied
     * to the chat page.
     */
    suspend fun observe(){
        chatManager.getChatViewModel().privilegeFlow().collect(BooleanFlowCollector(chatManager))
    }
}
