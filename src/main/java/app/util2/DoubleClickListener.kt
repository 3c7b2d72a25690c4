package app.util2

import android.view.View

class DoubleClickListener(
    private val intervalMillis: Long,
    private val clickCallback: (View) -> Unit,
    private val doubleClickCallback: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    /**
     * Clicks within intervalMillis of the last accepted one call doubleClickCallback; an accepted click calls
     * clickCallback.
     */
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            clickCallback.invoke(v)
        } else {
            doubleClickCallback.invoke(v)
        }

    }
}
