package com.tencent.qcloud.brivizo.tuichat.ui.page

/**
 * Closes the hosting activity, ending the chat page.
 */
internal class GoddessDialogCallback(
    private val chatManager: TUIC2CChatManager
) : () -> Unit {
    override fun invoke() {
        chatManager.getChatFragment().requireActivity().finish()
    }
}
