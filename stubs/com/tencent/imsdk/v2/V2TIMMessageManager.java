// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry): the
// one-to-one messages of the signed-in user are kept in memory, per conversation, oldest first.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final String C2C_PREFIX = "c2c_";

    /** Peer user id to that conversation's messages, oldest first. */
    private final Map<String, List<V2TIMMessage>> conversations = new LinkedHashMap<>();
    private final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    /** A message of the app's own data (its custom messages carry JSON). */
    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    /** An image message of the given file or address. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    /**
     * Stores a one-to-one message as sent (and read) by the signed-in user; group messages are not
     * supported. Messages sent online-only are not kept, as in the real history.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String loginUser = manager.getLoginUser();
        if (loginUser == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || TextUtils.isEmpty(receiver)) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message or receiver is empty");
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.userID = receiver;
        message.self = true;
        message.read = true;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (!onlineUserOnly) {
            synchronized (this) {
                List<V2TIMMessage> list = conversations.get(receiver);
                if (list == null) {
                    list = new ArrayList<>();
                    conversations.put(receiver, list);
                }
                list.add(message);
            }
        }
        manager.succeed(callback, message);
        return message.msgID;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        msgListeners.remove(listener);
    }

    /**
     * The stand-in's own entry for what the IM server would push: a message from senderID to the
     * signed-in user arrives, is kept unread in that conversation, message listeners hear of it and
     * conversation listeners of the new unread total. Returns the message id, or null when nobody
     * is signed in or the sender is empty.
     */
    public String receiveC2CMessage(String senderID, V2TIMMessage message) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null || TextUtils.isEmpty(senderID) || message == null) {
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.userID = senderID;
        message.self = false;
        message.read = false;
        message.timestamp = System.currentTimeMillis() / 1000;
        synchronized (this) {
            List<V2TIMMessage> list = conversations.get(senderID);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(senderID, list);
            }
            list.add(message);
        }
        manager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : msgListeners) {
                listener.onRecvNewMessage(message);
            }
        });
        V2TIMManager.getConversationManager().notifyTotalUnreadChanged(totalUnread());
        return message.msgID;
    }

    /** Up to count messages older than lastMsg (or the newest ones when it is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> list = conversations.get(userID);
            if (list != null) {
                int end = lastMsg == null ? list.size() : indexOf(list, lastMsg);
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(list.get(i));
                }
            }
        }
        manager.succeed(callback, result);
    }

    /**
     * Finds messages of the given element types. With a conversation id, one result item holds the
     * requested page of that conversation's matches (newest first) and the total counts the matches;
     * without one, the pages run over the conversations that have matches.
     */
    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (param == null || param.getPageSize() <= 0 || param.getPageIndex() < 0) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid search param");
            return;
        }
        String conversationID = param.getConversationID();
        List<Integer> types = param.getMessageTypeList();
        List<V2TIMMessageSearchResultItem> items = new ArrayList<>();
        int totalCount;
        synchronized (this) {
            if (!TextUtils.isEmpty(conversationID)) {
                String userID = conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
                List<V2TIMMessage> matches = matching(conversations.get(userID), types);
                totalCount = matches.size();
                List<V2TIMMessage> page = page(matches, param.getPageIndex(), param.getPageSize());
                if (!page.isEmpty()) {
                    items.add(new V2TIMMessageSearchResultItem(conversationID, totalCount, page));
                }
            } else {
                List<V2TIMMessageSearchResultItem> all = new ArrayList<>();
                for (Map.Entry<String, List<V2TIMMessage>> entry : conversations.entrySet()) {
                    List<V2TIMMessage> matches = matching(entry.getValue(), types);
                    if (!matches.isEmpty()) {
                        all.add(new V2TIMMessageSearchResultItem(C2C_PREFIX + entry.getKey(), matches.size(), matches));
                    }
                }
                totalCount = all.size();
                items.addAll(page(all, param.getPageIndex(), param.getPageSize()));
            }
        }
        manager.succeed(callback, new V2TIMMessageSearchResult(totalCount, items));
    }

    /** Marks the conversation read; conversation listeners hear of a changed total. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        boolean changed = false;
        synchronized (this) {
            List<V2TIMMessage> list = conversations.get(userID);
            if (list != null) {
                for (V2TIMMessage message : list) {
                    if (!message.read) {
                        message.read = true;
                        changed = true;
                    }
                }
            }
        }
        if (changed) {
            V2TIMManager.getConversationManager().notifyTotalUnreadChanged(totalUnread());
        }
        V2TIMManager.getInstance().succeed(callback);
    }

    synchronized long totalUnread() {
        long unread = 0;
        for (List<V2TIMMessage> list : conversations.values()) {
            unread += unread(list);
        }
        return unread;
    }

    /** The conversations that have messages, latest activity first. */
    synchronized List<V2TIMConversation> conversationList() {
        List<V2TIMConversation> result = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : conversations.entrySet()) {
            List<V2TIMMessage> list = entry.getValue();
            if (!list.isEmpty()) {
                result.add(new V2TIMConversation(entry.getKey(), unread(list), list.get(list.size() - 1)));
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getLastMessage().timestamp, a.getLastMessage().timestamp));
        return result;
    }

    synchronized void clear() {
        conversations.clear();
    }

    synchronized void reset() {
        conversations.clear();
        msgListeners.clear();
    }

    private static int unread(List<V2TIMMessage> list) {
        int unread = 0;
        for (V2TIMMessage message : list) {
            if (!message.self && !message.read) {
                unread++;
            }
        }
        return unread;
    }

    private static int indexOf(List<V2TIMMessage> list, V2TIMMessage message) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).msgID != null && list.get(i).msgID.equals(message.msgID)) {
                return i;
            }
        }
        return list.size();
    }

    private static List<V2TIMMessage> matching(List<V2TIMMessage> list, List<Integer> types) {
        List<V2TIMMessage> result = new ArrayList<>();
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                V2TIMMessage message = list.get(i);
                if (types == null || types.isEmpty() || types.contains(message.elemType)) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    private static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = pageIndex * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }
}
