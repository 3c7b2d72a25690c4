// Stand-in for TUIKit TUISearch (com.tencent.liteav.tuikit:tuisearch, not served by the registry): a
// found message, as the chat history screens show it.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    public static final int MSG_TYPE_IMAGE = 0x20;
    public static final int MSG_TYPE_VIDEO = 0x40;

    private String id;
    private int msgType;
    private long msgTime;
    private String dataPath;
    private String imgUrl;
    private String videoUrl;
    private V2TIMMessage timMessage;
    private boolean select;

    /** The message id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** A MSG_TYPE_* value. */
    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /** Local file of the image or video, or null. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** Ticked in the history's select mode. */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
