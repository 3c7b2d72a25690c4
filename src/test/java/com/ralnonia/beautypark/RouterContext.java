package com.ralnonia.beautypark;

import androidx.test.core.app.ApplicationProvider;

/**
 * ARouter keeps the Application of its first init for the life of the process; the test JVM makes a new Application
 * for every test, so routes opened without a context would start from an earlier test's. This points it at this one.
 */
public final class RouterContext {
    private RouterContext() {
    }

    public static void rebind() throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, ApplicationProvider.getApplicationContext());
    }
}
