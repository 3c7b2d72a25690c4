/*
 * Receives Huawei push callbacks and hands each one straight to the JPush plugin service, which
 * does the actual handling. After forwarding, each callback writes a debug log line under the tag
 * Push-HW.
 */
package com.ralnonia.jpush;

import android.util.Log;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHWPushService extends HmsMessageService {

    /**
     * Created once per service instance, so every callback on this service goes to the same plugin
     * object.
     */
    public final PluginHuaweiPlatformsService pluginService = new PluginHuaweiPlatformsService();

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Forwarded before the null check, so the plugin still receives a null message; only the
        // log line is skipped.
        pluginService.onMessageReceived(message);
        if (message != null) {
            Log.d("Push-HW", "[onMessageReceived]" + message.getData());
        }
    }

    @Override
    public void onNewToken(String s) {
        pluginService.onNewToken(s);
        Log.d("Push-HW", "[onNewToken]" + s);
    }

    @Override
    public void onMessageSent(String s) {
        pluginService.onMessageSent(s);
        Log.d("Push-HW", "[onMessageSent]" + s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        pluginService.onSendError(s, e);
        Log.d("Push-HW", "[onSendError]" + s);
    }

    @Override
    public void onDeletedMessages() {
        pluginService.onDeletedMessages();
        Log.d("Push-HW", "[onDeletedMessages]");
    }
}
