// Stand-in for vivo Push (vivo push SDK, not served by the registry): the device answers "not supported".
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** State of a device without vivo push ("system not supported"). */
    public static final int STATE_NOT_SUPPORTED = 101;

    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    /**
     * Always false here. vivo's client reports whether the device supports its push.
     */
    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    /** No registration, no id. */
    public String getRegId() {
        return null;
    }
}
