/*
 * Throttles adapter item clicks: onItemClick compares the current wall-clock time with the last
 * accepted click and passes the click on to the subclass's onClick only when enough time has
 * passed.
 */
package app.widget.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.Calendar

/**
 * Ignores clicks that come within 500 ms of the last handled one.
 */
abstract class BaseItemClickListener : OnItemClickListener {
    companion object

    /**
     * One timestamp covers every position, so a click on one item also blocks clicks on others;
     * starting at 0 lets the first click pass.
     */
    var lastClickTime: Long = 0

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTime = Calendar.getInstance().timeInMillis
        // The check is strictly greater, so a click 500 ms later is still dropped, and dropped
        // clicks do not reset the timer.
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            onClick(adapter, view, position)
        }
    }

    abstract fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
