// Stand-in for Honor Push (com.hihonor.mcs:push, not served by the registry): no Honor push service here.
package com.hihonor.push.sdk;

import android.content.Context;

import com.hihonor.push.sdk.tasks.Task;

public class HonorMessaging {
    private static final HonorMessaging INSTANCE = new HonorMessaging();

    public static HonorMessaging getInstance(Context context) {
        return INSTANCE;
    }

    /** Fails: there is no Honor push service to turn push on in. */
    public Task<Void> turnOnPush() {
        return Task.forException(new UnsupportedOperationException("Honor push service is not available"));
    }
}
