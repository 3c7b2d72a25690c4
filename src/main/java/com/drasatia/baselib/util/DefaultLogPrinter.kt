/*
 * Forwards a message to the android.util.Log call matching its priority; any priority other than
 * these five is dropped silently.
 */
package com.drasatia.baselib.util

import android.util.Log

internal object DefaultLogPrinter: (String, Int, String) -> Unit {
    override fun invoke(tag: String, priority: Int, message: String) {
        when(priority) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ERROR -> Log.e(tag, message)
        }
    }
}
