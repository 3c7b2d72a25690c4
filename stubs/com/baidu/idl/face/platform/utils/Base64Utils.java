// Stand-in for Baidu face liveness SDK's Base64Utils (vendor download with native libraries and a licence).
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    /** Decodes with android.util.Base64 flags (2 = NO_WRAP). */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
