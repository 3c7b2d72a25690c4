// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): no push server, no registration.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static volatile boolean pushStopped;

    public static void init(Context context) {
        Log.i(TAG, "init: no push server in this build");
    }

    /** The result would come to JPushMessageReceiver.onAliasOperatorResult; without the server none comes. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + sequence + ": no push server in this build");
    }

    /** Empty: the device is never registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    /** Open statistics go to the server; there is none, so nothing is reported. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "reportNotificationOpened " + msgId + " (" + whichPushSDK + "): not reported");
    }
}
