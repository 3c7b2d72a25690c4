/*
 * Works out which grid edges an item touches from its adapter position and the RecyclerView's
 * layout manager. create reads span index, size and group from a GridLayoutManager's lookup. For a
 * staggered grid it estimates them round-robin, and it treats linear or other managers as one span
 * per group. The edge checks then swap rows and columns according to orientation.
 */
package com.ralnonia.core.lyx.rv.span

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 一个条目在网格里的位置：所在列（竖向滑动时）或行（横向滑动时）的下标 [spanIndex]、占的格数 [spanSize]、
 * 总格数 [spanCount]，以及它所在的组（行或列）是否为第一组/最后一组。线性布局按 1 格处理。
 */
class SpanInfo(
    val spanIndex: Int,
    val spanSize: Int,
    val spanCount: Int,
    val orientation: Int,
    private val groupIndex: Int,
    private val lastGroupIndex: Int
) {
    private fun isFirstGroup() = groupIndex == 0
    private fun isLastGroup() = groupIndex == lastGroupIndex
    private fun isFirstSpan() = spanIndex == 0
    /**
     * >= lets an item that ends at the last span count; e.g. index 2 with size 2 in 4 spans ends
     * at 4 and is last.
     */
    private fun isLastSpan() = spanIndex + spanSize >= spanCount

    /**
     * Vertical scroll makes groups rows, so top is the first row; horizontal makes spans rows, so
     * top is the first span.
     */
    fun isTop(): Boolean = if (orientation == RecyclerView.VERTICAL) isFirstGroup() else isFirstSpan()

    fun isBottom(): Boolean = if (orientation == RecyclerView.VERTICAL) isLastGroup() else isLastSpan()

    fun isLeft(): Boolean = if (orientation == RecyclerView.VERTICAL) isFirstSpan() else isFirstGroup()

    fun isRight(): Boolean = if (orientation == RecyclerView.VERTICAL) isLastSpan() else isLastGroup()

    companion object {
        @JvmStatic
        fun create(position: Int, layoutManager: RecyclerView.LayoutManager): SpanInfo {
            val itemCount = layoutManager.itemCount
            // Negative positions, such as RecyclerView.NO_POSITION, are clamped to 0.
            val pos = position.coerceAtLeast(0)
            // With no items this is 0 too, so the single group is both first and last.
            val last = (itemCount - 1).coerceAtLeast(0)
            // GridLayoutManager extends LinearLayoutManager, so it must be matched before the
            // linear branch.
            return when (layoutManager) {
                is GridLayoutManager -> {
                    val lookup = layoutManager.spanSizeLookup
                    val count = layoutManager.spanCount
                    SpanInfo(
                        spanIndex = lookup.getSpanIndex(pos, count),
                        spanSize = lookup.getSpanSize(pos),
                        spanCount = count,
                        orientation = layoutManager.orientation,
                        groupIndex = lookup.getSpanGroupIndex(pos, count),
                        lastGroupIndex = lookup.getSpanGroupIndex(last, count)
                    )
                }
                is StaggeredGridLayoutManager -> {
                    // 瀑布流的列只有在布局后才知道，这里按位置轮流排列估算
                    val count = layoutManager.spanCount
                    SpanInfo(
                        spanIndex = pos % count,
                        spanSize = 1,
                        spanCount = count,
                        orientation = layoutManager.orientation,
                        groupIndex = pos / count,
                        lastGroupIndex = last / count
                    )
                }
                is LinearLayoutManager -> SpanInfo(0, 1, 1, layoutManager.orientation, pos, last)
                else -> SpanInfo(0, 1, 1, RecyclerView.VERTICAL, pos, last)
            }
        }
    }
}
