package com.tencent.qcloud.brivizo.tuichat.ui.page

/**
 * Builds a new callback on every call, each bound to the same chat manager.
 */
internal class FriendAddCallbackFactory(
    private val chatManager: TUIC2CChatManager
) : () -> FriendAddCallbackImpl {
    override fun invoke(): FriendAddCallbackImpl {
        return FriendAddCallbackImpl(chatManager)
    }
}
