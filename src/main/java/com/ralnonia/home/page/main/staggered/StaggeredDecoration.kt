/*
 * Adds horizontal gutters to staggered grid cells based on their span index. Edge sides get the
 * outer margins, and the side facing the neighbouring column gets half the inner gap.
 */
package com.ralnonia.home.page.main.staggered

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util2.dp2px

internal class StaggeredDecoration(
    private val space: Int,
    private val leftSpace: Int = 16.dp2px,
    private val rightSpace: Int = 16.dp2px,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast throws if the RecyclerView is laid out by anything other than a
        // StaggeredGridLayoutManager.
        val layoutParams =
            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val position = layoutParams.spanIndex

        // Even spans sit on the left edge, odd spans on the right edge
        if (position != RecyclerView.NO_POSITION) {
            if (position % 2 == 0) {
                outRect.right = space / 2
                outRect.left = leftSpace
            } else {
                outRect.left = space / 2
                outRect.right = rightSpace
            }
        }
    }
}
