package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.brivizo.tuichat.bean.MessageInfo

/**
 * Receives the validity result for a friend-add request on the given message.
 */
internal class AcceptFriendPostCallback(
    private val chatManager: TUIC2CChatManager,
    private val msg: MessageInfo
) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        // A false result returns without any effect.
        if (valid) {
            throw NullPointerException()
        }
    }
}
