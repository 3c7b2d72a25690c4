// Stand-in for JCore (cn.jiguang.sdk:jcore, not served by the registry): the privacy switch for the
// SDK's data collection, kept in memory.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
