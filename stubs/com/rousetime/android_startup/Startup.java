// Stand-in for Android Startup's Startup (com.rousetime.android_startup, not served by Maven Central).
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

/** One initialisation step run by {@link StartupManager}. */
public interface Startup<T> {

    T create(Context context);

    /** True: runs on the thread calling {@link StartupManager#start()}; false: on a background thread. */
    boolean callCreateOnMainThread();

    /** For a background step: true makes {@link StartupManager#await()} wait for it. */
    boolean waitOnMainThread();

    /** Steps that must finish first; null or empty for none. */
    List<Class<? extends Startup<?>>> dependencies();
}
