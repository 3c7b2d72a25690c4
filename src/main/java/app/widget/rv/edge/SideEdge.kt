/*
 * Works out which outer edges of a RecyclerView's content a given adapter position touches, and
 * records the span count, orientation, span index and span size it used. forPosition checks
 * StaggeredGridLayoutManager first, then GridLayoutManager, then LinearLayoutManager. Grid must
 * come before Linear because it extends it. Any other manager gets the default object, with every
 * edge false.
 */
package app.widget.rv.edge

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * item 是否在边界
 */
data class SideEdge(
    var left: Boolean = false,
    var top: Boolean = false,
    var right: Boolean = false,
    var bottom: Boolean = false,
    /** RV的列数。LinearLayoutManager也是1 */
    var spanCount: Int = 0,
    /** 方向 */
    var orientation: Int = RecyclerView.VERTICAL,
    /** 所在第几列 */
    var spanIndex: Int = 0,
    /** 横跨几列 */
    var spanSize: Int = 1
) {
    companion object {
        /**
         * Each call returns a new object, and position is an adapter index from 0 to itemCount -
         * 1; maxIndex is the last such index.
         */
        fun forPosition(position: Int, layoutManager: RecyclerView.LayoutManager): SideEdge {
            val itemCount = layoutManager.itemCount
            val maxIndex = itemCount - 1
            val spanSide = SideEdge()
            if (layoutManager is StaggeredGridLayoutManager) {
                val maxSpan = layoutManager.spanCount - 1
                spanSide.spanCount = layoutManager.spanCount
                spanSide.orientation = layoutManager.orientation

                // Staggered placement comes from the laid-out view, so a position with no attached
                // view gets spanCount and orientation set but every edge left false.
                val itemView = layoutManager.findViewByPosition(position)
                if (itemView != null) {
                    val lp = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val spanIndex = lp.spanIndex
                    // The vertical last row is judged from the position alone. With 9 items in 3
                    // spans the threshold is 9-1-3=5, so positions 6 to 8 count. With 10 items it
                    // is 10/3*3-1=8, so only position 9 does.
                    val isLastRow = when (layoutManager.orientation) {
                        StaggeredGridLayoutManager.VERTICAL -> {
                            position > if (layoutManager.itemCount % layoutManager.spanCount == 0) {
                                layoutManager.itemCount - 1 - layoutManager.spanCount
                            } else {
                                layoutManager.itemCount / layoutManager.spanCount * layoutManager.spanCount - 1
                            }
                        }
                        else -> {
                            spanIndex == maxSpan
                        }
                    }
                    if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                        spanSide.left = spanIndex == 0
                        spanSide.right = spanIndex == maxSpan
                        spanSide.top = position <= maxSpan
                        spanSide.bottom = isLastRow
                    } else {
                        // In horizontal staggered layouts the spans are rows, so position decides
                        // the left and right edges. With 10 items in 3 spans, positions 0 to 2 are
                        // left, and positions above 9-3=6 (7 to 9) are right.
                        spanSide.left = position <= maxSpan
                        spanSide.right = position > maxIndex - layoutManager.spanCount
                        spanSide.top = spanIndex == 0
                        spanSide.bottom = spanIndex == maxSpan
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                val spanSizeLookup = layoutManager.spanSizeLookup
                val spanCount = layoutManager.spanCount   // 列数
                val maxSpanIndex = spanCount - 1

                // The group is the row (vertical) or column (horizontal) that holds the item, and
                // maxGroupIndex is the group of the last item.
                val groupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount)
                val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
                val maxGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
                val spanSize = spanSizeLookup.getSpanSize(position)

                spanSide.spanCount = spanCount
                spanSide.spanIndex = spanIndex
                spanSide.spanSize = spanSize
                spanSide.orientation = layoutManager.orientation

                if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                    spanSide.left = spanIndex == 0
                    // An item is on the right edge when its span ends exactly at spanCount, for
                    // example spanIndex 1 with spanSize 2 in 3 spans gives 1+2=3.
                    spanSide.right = spanIndex + spanSize == spanCount
                    spanSide.top = groupIndex == 0
                    // Bottom also holds when itemCount - position < spanCount - 1. With 3 spans
                    // this marks only the last item; with 4 spans it marks the last two.
                    spanSide.bottom = groupIndex == maxGroupIndex
                            || itemCount - position < maxSpanIndex
                } else {
                    // In horizontal grids the groups are columns and the spans are rows, so the
                    // group sets left and right, and the span sets top and bottom.
                    spanSide.left = groupIndex == 0
                    // Items in the very last group are marked right.
                    spanSide.right = groupIndex == maxGroupIndex
                    spanSide.top = spanIndex == 0
                    spanSide.bottom = spanIndex + spanSize == spanCount
                }
            } else if (layoutManager is LinearLayoutManager) {
                spanSide.spanCount = 1
                spanSide.orientation = layoutManager.orientation

                // One vertical column touches both sides, so only the first and last positions
                // decide top and bottom; horizontal lists swap these axes.
                if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    spanSide.left = true
                    spanSide.right = true
                    spanSide.top = position == 0
                    spanSide.bottom = position == maxIndex
                } else {
                    spanSide.left = position == 0
                    spanSide.right = position == maxIndex
                    spanSide.top = true
                    spanSide.bottom = true
                }
            }
            return spanSide
        }
    }
}
