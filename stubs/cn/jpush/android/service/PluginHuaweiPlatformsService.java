// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): no push server, no registration.
package cn.jpush.android.service;

import android.util.Log;

import com.huawei.hms.push.RemoteMessage;

/** JPush's Huawei plugin: it would forward HMS events to the JPush server; here it only logs them. */
public class PluginHuaweiPlatformsService {
    private static final String TAG = "JPush-HW";

    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "onMessageReceived: not forwarded");
    }

    public void onNewToken(String token) {
        Log.d(TAG, "onNewToken: not forwarded");
    }

    public void onMessageSent(String msgId) {
        Log.d(TAG, "onMessageSent: not forwarded");
    }

    public void onSendError(String msgId, Exception e) {
        Log.d(TAG, "onSendError: not forwarded");
    }

    public void onDeletedMessages() {
        Log.d(TAG, "onDeletedMessages: not forwarded");
    }
}
