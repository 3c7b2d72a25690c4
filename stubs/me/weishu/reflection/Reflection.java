// Stand-in for FreeReflection's Reflection (me.weishu.reflection, not served by Maven Central): lifts no hidden-API restriction.
package me.weishu.reflection;

import android.content.Context;
import android.os.Build;

public final class Reflection {

    private Reflection() {
    }

    /** 0 when nothing is restricted (before Android 9); -1 otherwise, as this stand-in lifts nothing. */
    public static int unseal(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? 0 : -1;
    }
}
