// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry): there is
// no push server to tell about foreground/background, so both calls just succeed.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.getInstance().succeed(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.getInstance().succeed(callback);
    }
}
