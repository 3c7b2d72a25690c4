// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): no HMS Core here, so push is unavailable.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import app.hms.tasks.HmsTask;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    /** Fails: there is no HMS Core to turn push on in. */
    public HmsTask<Void> turnOnPush() {
        return HmsTask.forException(new ApiException(ApiException.SERVICE_MISSING, "HMS Core is not available"));
    }
}
