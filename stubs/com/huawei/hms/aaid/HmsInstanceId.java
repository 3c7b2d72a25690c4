// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): no HMS Core here, so push is unavailable.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /** No HMS Core, no token. */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(ApiException.SERVICE_MISSING, "HMS Core is not available");
    }
}
