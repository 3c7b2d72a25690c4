package com.tencent.qcloud.brivizo.tuichat.ui.page

import android.app.Dialog

/**
 * 聊天冻结框.
 */
internal class TalkFreezeDialogCallback(
    private val chatManager: TUIC2CChatManager
) : (Dialog) -> Unit {
    /**
     * A frozen chat cannot continue, so the activity is closed.
     */
    override fun invoke(t: Dialog) {
        chatManager.getChatFragment().requireActivity().finish()
    }
}
