package com.tencent.qcloud.brivizo.tuichat.ui.page

import app.user.UserSession
import com.ralnonia.core.function.gift.GiftSelect4FriendDialog

/**
 * Opens the friend gift picker, but only for users without VIP.
 */
internal class GiftSelect4FriendDialogCallback(
    private val chatManager: TUIC2CChatManager
) : (GiftSelect4FriendDialog) -> Unit {
    override fun invoke(t: GiftSelect4FriendDialog) {
        // VIP users never reach the dialog below; only the non-VIP branch shows it.
        if (UserSession.instance.hasVip()) {
            throw NullPointerException()
        } else {
            // Uses the unique-tag show so repeated taps do not stack copies of the dialog.
            chatManager.getGiftSelect4FriendDialog()
                .showWithUniqueTag(chatManager.getChatFragment().requireActivity().supportFragmentManager)
        }
    }
}
