/*
 * Kotlin helpers that configure a RecyclerView through builder lambdas, adding an RvItemDecoration
 * built from the view's context or installing an RvAdapter.
 */
package app.widget.rv

import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.core.lyx.rv.RvAdapter
import com.ralnonia.core.lyx.rv.decoration.RvItemDecoration

fun RecyclerView.addDecoration(action: RvItemDecoration.() -> Unit): RecyclerView {
    val decoration = RvItemDecoration(context).apply(action)
    addItemDecoration(decoration)
    return this
}

/**
 * Both functions would compile to the same static signature, so Java sees this one as
 * addDecorationTo.
 */
@JvmName("addDecorationTo")
fun addDecoration(rv: RecyclerView, action: RvItemDecoration.() -> Unit): RecyclerView =
    rv.addDecoration(action)

fun RecyclerView.initAdapter(action: RvAdapter.() -> Unit): RvAdapter {
    var itemAdapter = this.adapter as? RvAdapter
    // A RecyclerView that already has an RvAdapter keeps it, and action is not applied to it; only
    // a newly created adapter is configured.
    if (itemAdapter == null) {
        itemAdapter = RvAdapter().apply(action)
    }
    adapter = itemAdapter
    return itemAdapter
}
