/*
 * Builds a new FriendAddCallbackImpl bound to the same chat manager on every call, so no instance
 * is shared between uses.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

internal class FriendAddCallbackFactory(
    private val chatManager: TUIC2CChatManagerPlus
) : () -> FriendAddCallbackImpl {
    override fun invoke(): FriendAddCallbackImpl {
        return FriendAddCallbackImpl(chatManager)
    }
}
