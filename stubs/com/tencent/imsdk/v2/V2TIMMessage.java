// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** One message of the local store; built by V2TIMMessageManager.create*Message, filled in on send. */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    String msgID;
    String userID;
    boolean self;
    boolean read;
    long timestamp;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMFaceElem faceElem;
    V2TIMVideoElem videoElem;
    V2TIMImageElem imageElem;

    public String getMsgID() {
        return msgID;
    }

    /** The other party of a one-to-one message, whoever sent it. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }
}
