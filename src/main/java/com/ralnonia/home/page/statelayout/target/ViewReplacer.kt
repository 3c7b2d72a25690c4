/*
 * Wraps a View in a StateLayout in place: the view is detached and becomes the content page, and
 * the StateLayout takes its index and layout params in the old parent.
 */
package com.ralnonia.home.page.statelayout.target

import android.view.View
import android.view.ViewGroup
import com.ralnonia.home.page.lib.statelayout.page.ContentPage
import com.ralnonia.home.page.statelayout.StateLayout

/**
 * 接管需要变成状态页的 View 的添加流程，把原 View 的 parent 自动变成一个 StateLayout
 */
class ViewReplacer : TargetReplacer {
    override fun match(target: Any): Boolean {
        return target is View
    }

    override fun replaceView(target: Any): StateLayout {
        val originView = target as View
        val parent = originView.parent as? ViewGroup
        // Without a parent, both the remove and the add are skipped, so the StateLayout is
        // returned unattached.
        val originIndex = if (parent == null) {
            0
        } else {
            parent.indexOfChild(originView)
        }

        parent?.removeView(originView)
        val originParams = originView.layoutParams

        val stateView = StateLayout(originView.context).apply {
            contentPage = ContentPage(originView)
        }
        parent?.addView(stateView, originIndex, originParams)

        return stateView
    }
}
