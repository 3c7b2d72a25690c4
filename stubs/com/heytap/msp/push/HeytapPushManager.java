// Stand-in for OPPO/HeyTap Push (heytap msp push SDK, not served by the registry): push is not supported here.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** Response code of a registration that cannot be done here (not one of the real SDK's codes). */
    public static final int CODE_NOT_SUPPORTED = -1;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }
}
