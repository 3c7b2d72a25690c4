package com.tencent.qcloud.brivizo.tuichat.ui.page

import android.app.Dialog

/**
 * Closes the hosting activity when the hidden-info dialog fires.
 */
internal class HiddenInfoDialogCallback(
    private val chatManager: TUIC2CChatManager
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        chatManager.getChatFragment().requireActivity().finish()
    }
}
