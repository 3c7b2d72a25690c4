package com.tencent.qcloud.brivizo.tuichat.ui.page

import android.app.Dialog

/**
 * 注销框.
 */
internal class LogoffDialogCallback(
    private val chatManager: TUIC2CChatManager
) : (Dialog) -> Unit {
    /**
     * A deregistered peer ends the chat by closing the activity.
     */
    override fun invoke(t: Dialog) {
        chatManager.getChatFragment().requireActivity().finish()
    }
}
