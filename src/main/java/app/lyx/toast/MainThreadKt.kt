/*
 * Runs block at once on the main thread, otherwise posts it to the main looper.
 */
package app.lyx.toast

import android.os.Handler
import android.os.Looper

fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block.invoke()
    } else {
        Handler(Looper.getMainLooper()).post { block.invoke() }
    }
}
