/*
 * Works like AcceptFriendPostCallback: a true result sends the stored message via the chat view
 * with false, then refreshes message info; false does nothing.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo

internal class FreeBrandAddCallback(

    private val chatManager: TUIC2CChatManagerPlus,
    private val msg: MessageInfo

) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        if (valid) {
            chatManager.chatView.sendMessage(msg, false)
            chatManager.refreshMessageInfo()
        }
    }
}
