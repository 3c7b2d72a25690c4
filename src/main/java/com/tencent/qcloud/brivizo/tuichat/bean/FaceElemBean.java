/*
 * Wraps the face element of an IM SDK message so callers can read its data and index without first
 * checking whether an element is present. The static factory builds an instance only for face-type
 * messages.
 */
package com.tencent.qcloud.brivizo.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public class FaceElemBean {

    private V2TIMFaceElem faceElem;

    /**
     * Returns an empty array instead of failing when no element has been set.
     */
    public byte[] getData() {
        return faceElem != null ? faceElem.getData() : new byte[0];
    }

    public int getIndex() {
        return faceElem != null ? faceElem.getIndex() : 0;
    }

    /**
     * Returns null for a null message, for a message with no SDK message inside, or for any
     * element type other than face.
     */
    public static FaceElemBean createFaceElemBean(MessageInfo messageInfo) {
        if (messageInfo == null){
            return null;
        }
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        if (timMessage == null){
            return null;
        }
        int elemType = timMessage.getElemType();
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_FACE){
            FaceElemBean faceElemBean = new FaceElemBean();
            faceElemBean.setFaceElem(timMessage.getFaceElem());
            return faceElemBean;
        }
        return null;
    }

    public void setFaceElem(V2TIMFaceElem faceElem) {
        this.faceElem = faceElem;
    }
}
