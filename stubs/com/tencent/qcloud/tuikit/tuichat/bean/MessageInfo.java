// Stand-in for TUIKit TUIChat (com.tencent.liteav.tuikit:tuichat, not served by the registry): a message
// row of the chat screen.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    private V2TIMMessage timMessage;
    private Object extra;
    private boolean self;
    private int elemType;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** What the row shows: the text of a text message, a summary otherwise. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /** A V2TIMMessage.V2TIM_ELEM_TYPE_* value. */
    public int getElemType() {
        return elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }
}
