// Stand-in for Meizu Push (com.meizu.flyme.internet:push-internal, not served by the registry): no Flyme push service here.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MzPush", "register: Flyme push is not available in this build");
    }
}
