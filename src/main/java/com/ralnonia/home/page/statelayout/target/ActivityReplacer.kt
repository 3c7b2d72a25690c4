/*
 * Replaces an Activity's content view with a StateLayout that wraps the original view as its
 * content page, putting it at index 0 with the original layout params.
 */
package com.ralnonia.home.page.statelayout.target

import android.app.Activity
import android.view.ViewGroup
import com.ralnonia.home.page.lib.statelayout.page.ContentPage
import com.ralnonia.home.page.statelayout.StateLayout

/**
 * 接管需要变成状态页的 Activity 的添加流程，把原 View 的 parent 自动变成一个 StateLayout
 */
class ActivityReplacer : TargetReplacer {
    override fun match(target: Any): Boolean {
        return target is Activity
    }

    override fun replaceView(target: Any): StateLayout {
        val activity = target as Activity
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        // Only the first child of android.R.id.content is moved, so setContentView must already
        // have run.
        val child = parent.getChildAt(0)
        parent.removeView(child)
        val params = child.layoutParams

        return StateLayout(activity).apply {
            contentPage = ContentPage(child)
            parent.addView(this, 0, params)
        }
    }
}
