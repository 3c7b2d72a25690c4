// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchParam {
    private List<Integer> messageTypeList;
    private String conversationID;
    private int pageSize = 100;
    private int pageIndex;

    public List<Integer> getMessageTypeList() {
        return messageTypeList;
    }

    /** Element types to find; null or empty finds every type. */
    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    public String getConversationID() {
        return conversationID;
    }

    /** "c2c_" + user id; null searches every conversation. */
    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
