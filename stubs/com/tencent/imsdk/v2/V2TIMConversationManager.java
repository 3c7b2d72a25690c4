// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry):
// conversations and unread counts are computed from the messages kept by V2TIMMessageManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        manager.succeed(callback, V2TIMManager.getMessageManager().totalUnread());
    }

    /** Conversations from position nextSeq on, latest activity first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.getMessageManager().conversationList();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        manager.succeed(callback, new V2TIMConversationResult(page));
    }

    void reset() {
        listeners.clear();
    }

    void notifyTotalUnreadChanged(long total) {
        V2TIMManager.getInstance().post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onTotalUnreadMessageCountChanged(total);
            }
        });
    }
}
