/*
 * Forwards a click only when intervalMillis have passed since the last forwarded one, so the first
 * click always passes.
 */
package app.util2

import android.view.View

class DebounceClickListener(
    private val intervalMillis: Long,
    private val callback: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            callback(v)
        }
    }
}
