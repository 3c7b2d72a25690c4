// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A one-to-one message from another user has arrived for the signed-in user. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
