// Stand-in for TUIKit TUIChat (com.tencent.liteav.tuikit:tuichat, not served by the registry): the chat
// a screen shows.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;

    /** The other user's id for a one-to-one chat. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
