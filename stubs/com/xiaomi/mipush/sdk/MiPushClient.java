// Stand-in for Xiaomi MiPush (MiPush SDK, not served by the registry): no MiPush service here.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    /**
     * Only logs here. The MiPush SDK starts a registration and delivers the result to the app's
     * receiver.
     */
    public static void registerPush(Context context, String appID, String appKey) {
        Log.i("MiPush", "registerPush: MiPush is not available in this build");
    }
}
