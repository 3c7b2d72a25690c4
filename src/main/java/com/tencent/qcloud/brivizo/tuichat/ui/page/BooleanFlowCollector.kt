package com.tencent.qcloud.brivizo.tuichat.ui.page

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the boolean values emitted by the privilege flow of the chat view model.
 */
internal class BooleanFlowCollector(
    private val chatManager: TUIC2CChatManager
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value is ignored; the collector only acts on true.
        if (value){
            throw NullPointerException()
        }
    }
}
