// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchResultItem {
    private final String conversationID;
    private final int messageCount;
    private final List<V2TIMMessage> messageList;

    V2TIMMessageSearchResultItem(String conversationID, int messageCount, List<V2TIMMessage> messageList) {
        this.conversationID = conversationID;
        this.messageCount = messageCount;
        this.messageList = messageList;
    }

    public String getConversationID() {
        return conversationID;
    }

    /** Matching messages in this conversation, over all pages. */
    public int getMessageCount() {
        return messageCount;
    }

    /** The messages of the requested page. */
    public List<V2TIMMessage> getMessageList() {
        return messageList;
    }
}
