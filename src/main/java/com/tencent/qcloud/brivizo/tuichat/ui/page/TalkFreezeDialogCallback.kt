/*
 * Finishes the chat activity when the chat-freeze dialog calls back, so the user leaves the
 * conversation screen.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import android.app.Dialog

/**
 * 聊天冻结框.
 */
internal class TalkFreezeDialogCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        chatManager.activity.finish()
    }
}
