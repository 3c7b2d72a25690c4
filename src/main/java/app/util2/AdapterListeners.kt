/*
 * Adds click hooks to BaseQuickAdapter in two styles. setOnItemClick and setOnItemChildClick wrap
 * the lambda in BaseItemClickListener or BaseChildClickListener objects. onItemClick and
 * onItemChildClick pass it through debounced, which drops clicks within 300 ms. Each alias and
 * each AdapterListeners member forwards to one of these four, and every call replaces the
 * adapter's earlier listener of that kind.
 */
package app.util2

import android.view.View
import app.widget.click.BaseChildClickListener
import app.widget.click.BaseItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The lambda gets the clicked adapter typed as BaseQuickAdapter rather than T, so casts may be
 * needed.
 */
inline fun <T : BaseQuickAdapter<*, *>> T.setOnItemChildClick(
    crossinline onItemChildClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // The lambda is crossinline because it runs inside the anonymous listener's method rather than
    // at the call site.
    this.setOnItemChildClickListener(object : BaseChildClickListener() {
        override fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            onItemChildClick(adapter, view, position)
        }
    })
}

inline fun <T : BaseQuickAdapter<*, *>> T.setOnItemClick(
    crossinline onItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    this.setOnItemClickListener(object : BaseItemClickListener() {
        override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            onItemClick(adapter, view, position)
        }
    })
}

typealias AdapterClick = (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit

/**
 * Item clicks within 300 ms of the last accepted one are dropped, as with doOnDebounceClick.
 */
private fun debounced(block: AdapterClick): AdapterClick {
    // Each wrapper captures its own lastClickTime, so separate registrations debounce
    // independently; the start value of 0 lets the first click through.
    var lastClickTime = 0L
    return { adapter, view, position ->
        val now = System.currentTimeMillis()
        // Example: after a click accepted at t, clicks at t+200 and t+299 are dropped, and one at
        // t+300 passes and becomes the new reference.
        if (now - lastClickTime >= 300L) {
            lastClickTime = now
            block(adapter, view, position)
        }
    }
}

fun BaseQuickAdapter<*, *>.onItemClick(block: AdapterClick) {
    val click = debounced(block)
    setOnItemClickListener { adapter, view, position -> click(adapter, view, position) }
}

fun BaseQuickAdapter<*, *>.onItemChildClick(block: AdapterClick) {
    val click = debounced(block)
    setOnItemChildClickListener { adapter, view, position -> click(adapter, view, position) }
}

fun BaseQuickAdapter<*, *>.addOnItemClickListener(block: AdapterClick) = onItemClick(block)
fun BaseQuickAdapter<*, *>.itemClick(block: AdapterClick) = onItemClick(block)
fun BaseQuickAdapter<*, *>.setOnVipItemClickListener(block: AdapterClick) = onItemClick(block)
/**
 * Only the position reaches block; the adapter and view are dropped.
 */
fun BaseQuickAdapter<*, *>.setListeners(block: (position: Int) -> Unit) = onItemClick { _, _, position -> block(position) }
fun BaseQuickAdapter<*, *>.addOnItemChildClickListener(block: AdapterClick) = onItemChildClick(block)
fun BaseQuickAdapter<*, *>.childClick(block: AdapterClick) = onItemChildClick(block)
fun BaseQuickAdapter<*, *>.setOnChildClick(block: AdapterClick) = onItemChildClick(block)
fun BaseQuickAdapter<*, *>.onItemChildNoDoubleClickListener(block: AdapterClick) = onItemChildClick(block)
fun BaseQuickAdapter<*, *>.setOnItemChildClickListenerPlus(block: AdapterClick) = onItemChildClick(block)

object AdapterListeners {
    // Unlike onItemClick below, this path does not go through debounced.
    fun setOnItemClick(adapter: BaseQuickAdapter<*, *>, block: AdapterClick) = adapter.setOnItemClick(block)
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, block: AdapterClick) = adapter.onItemClick(block)
    fun setOnItemChildClick(adapter: BaseQuickAdapter<*, *>, block: AdapterClick) = adapter.setOnItemChildClick(block)
}
