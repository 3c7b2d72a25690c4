// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): no HMS Core here, so push is unavailable.
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** Status code of a missing HMS Core (ConnectionResult.SERVICE_MISSING). */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
