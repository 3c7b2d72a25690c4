/*
 * Finishes the chat activity once the logoff dialog calls back, leaving the screen; the passed
 * Dialog is unused.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import android.app.Dialog

/**
 * 注销框.
 */
internal class LogoffDialogCallback(
    private val chatManager: TUIC2CChatManagerPlus
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        chatManager.activity.finish()
    }
}
