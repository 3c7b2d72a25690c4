// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
