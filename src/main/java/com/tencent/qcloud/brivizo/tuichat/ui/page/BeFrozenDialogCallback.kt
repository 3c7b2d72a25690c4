package com.tencent.qcloud.brivizo.tuichat.ui.page

import android.app.Dialog

/**
 * 被冻结情况.
 */
internal class BeFrozenDialogCallback(
    private val chatManager: TUIC2CChatManager
) : (Dialog) -> Unit {
    /**
     * A frozen account closes the chat activity.
     */
    override fun invoke(t: Dialog) {
        chatManager.getChatFragment().requireActivity().finish()
    }
}
