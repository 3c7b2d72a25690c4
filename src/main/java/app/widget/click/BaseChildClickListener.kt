/*
 * Throttles adapter child-view clicks: onItemChildClick compares the current wall-clock time with
 * the last accepted click and passes the click on to the subclass's onChildClick only when enough
 * time has passed.
 */
package app.widget.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.util.Calendar

/**
 * Ignores clicks that come within 500 ms of the last handled one.
 */
abstract class BaseChildClickListener : OnItemChildClickListener {
    companion object

    /**
     * One timestamp covers every child view and position, so a click on one item also blocks
     * clicks on others; starting at 0 lets the first click pass.
     */
    var lastClickTime: Long = 0

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTime = Calendar.getInstance().timeInMillis
        // The check is strictly greater, so a click exactly 500 ms later is dropped, and dropped
        // clicks leave the timestamp unchanged.
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime
            onChildClick(adapter, view, position)
        }
    }

    abstract fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
