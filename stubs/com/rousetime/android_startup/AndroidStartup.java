// Stand-in for Android Startup's AndroidStartup (com.rousetime.android_startup, not served by Maven Central).
package com.rousetime.android_startup;

import java.util.List;

/** Base of the app's startup steps: no dependencies unless overridden. */
public abstract class AndroidStartup<T> implements Startup<T> {

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }
}
