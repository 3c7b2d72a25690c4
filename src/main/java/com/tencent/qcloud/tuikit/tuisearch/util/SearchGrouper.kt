/*
 * Turns local search results into one Group per result item, in input order. Each Group holds the
 * item's conversation id, its total hit count and its page of messages converted to MessageInfo. A
 * null list gives an empty list, a null conversation id an empty key, and a null message list an
 * empty page.
 */
package com.tencent.qcloud.tuikit.tuisearch.util

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo

/**
 * 把本地消息搜索结果按会话分组，并把每条消息转成页面用的 [MessageInfo]
 */
object SearchGrouper {

    class Group(
        private val conversationId: String,
        private val count: Int,
        private val messages: List<MessageInfo>
    ) {
        /** 会话 id */
        fun key(): String = conversationId

        /** 该会话里命中的消息总数（所有页） */
        fun total(): Int = count

        /** 本页的消息 */
        fun items(): List<MessageInfo> = messages
    }

    fun group(items: List<V2TIMMessageSearchResultItem>?): List<Group> =
        items.orEmpty().map { item ->
            Group(item.conversationID ?: "", item.messageCount, item.messageList.orEmpty().map(::toMessageInfo))
        }

    private fun toMessageInfo(message: V2TIMMessage): MessageInfo = MessageInfo().apply {
        id = message.msgID
        // Every element type other than video, text included, is marked as an image.
        msgType = if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) MessageInfo.MSG_TYPE_VIDEO else MessageInfo.MSG_TYPE_IMAGE
        // 消息时间为秒
        msgTime = message.timestamp
        dataPath = message.imageElem?.path
        timMessage = message
    }
}
