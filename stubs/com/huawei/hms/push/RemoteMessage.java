// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): no HMS Core here, so push is unavailable.
package com.huawei.hms.push;

/** A push message; none arrive without HMS Core. */
public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    /** The message payload (JSON text). */
    public String getData() {
        return data;
    }
}
