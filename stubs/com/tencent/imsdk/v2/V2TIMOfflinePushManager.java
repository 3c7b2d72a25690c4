// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry): there is
// no push server to tell about foreground/background or the device token, so these calls just succeed.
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

    /** Keeps the device's offline-push token; with no push server nothing is sent anywhere. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.getInstance().succeed(callback);
    }

    private V2TIMOfflinePushConfig config;
}
