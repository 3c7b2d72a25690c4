// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry): the vendor
// push business id and device token handed to the offline push manager.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
