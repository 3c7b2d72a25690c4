/*
 * Contract PopupMenu uses to build its list: the items, one row view each, width, focusability and
 * an optional height.
 */
package app.popup.menu

import android.content.Context
import android.view.View
import android.widget.LinearLayout

abstract class BaseMenuAdapter<T> {
    abstract fun getItems(): List<T>
    abstract fun createView(context: Context, layout: LinearLayout, position: Int, item: T, onItemClick: ((PopupWindowItemConfig) -> Unit)?): View
    /**
     * Returning zero makes PopupMenu use the measured content height.
     */
    open fun getHeight(): Int {
        return 0
    }

    abstract fun getWidth(): Int
    open fun isFocusable(): Boolean {
        return true
    }
}
