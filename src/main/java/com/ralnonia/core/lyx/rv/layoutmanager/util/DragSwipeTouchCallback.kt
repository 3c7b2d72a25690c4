/*
 * Drag-and-drop callback for a RecyclerView backed by an RvAdapter. getMovementFlags lets a row be
 * dragged only when it is an expandable Expandable, and passes its depth as the drag flags. onMove
 * swaps two rows in both the view and the backing list when the target is an Expandable with
 * nonzero depth. Swipe flags are always 0, so onSwiped stays empty.
 */
package com.ralnonia.core.lyx.rv.layoutmanager.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.widget.rv.expand.Expandable
import com.ralnonia.core.lyx.rv.RvAdapter
import java.util.Collections

class DragSwipeTouchCallback : ItemTouchHelper.Callback() {

    /**
     * Must be assigned before the ItemTouchHelper asks for flags, or the lateinit read throws.
     */
    lateinit var adapter: RvAdapter

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val depth = if (viewHolder is RvAdapter.RvViewHolder) {
            val item = adapter.getItemAt(viewHolder.layoutPosition)
            if (item is Expandable && item.isExpandable)
                item.depth
            else 0
        } else {
            0
        }
        return makeMovementFlags(depth, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val mFromStart = recyclerView.getChildLayoutPosition(source.itemView)
        val mToStart = recyclerView.getChildLayoutPosition(target.itemView)
        if (source is RvAdapter.RvViewHolder && target is RvAdapter.RvViewHolder) {
            val item = adapter.getItemAt(mToStart)
            if (item is Expandable && item.depth != 0) {
                adapter.notifyItemMoved(mFromStart, mToStart)
                Collections.swap(adapter.getItems(), mFromStart, mToStart)
            }
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
