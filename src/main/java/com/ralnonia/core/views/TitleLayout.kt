/*
 * Wraps an already-inflated title bar view: it looks up the title text, the left and right
 * containers and the divider line by id. Unless the caller says the window fits system windows, it
 * also sizes a status-bar spacer. Setters return the same instance so calls can be chained, and
 * addLeftImage appends icons with throttled clicks to the left container.
 */
package com.ralnonia.core.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnonia.beautypark.R
import app.util2.ViewClickUtil

/**
 * 一个方便的title类
 */
@Deprecated("傻逼控件不解释")
class TitleLayout(var context: Context, rootView: View, isFitsSystemWindows: Boolean = false) {
    private var title: TextView = rootView.findViewById(R.id.tv_title)
    var leftContainer: LinearLayout = rootView.findViewById(R.id.ll_left)
    var rightContainer: LinearLayout = rootView.findViewById(R.id.ll_right)
    var titleLine: View = rootView.findViewById(R.id.v_title_line)

    init {
        // When isFitsSystemWindows is false, the spacer's height is set to the system status bar
        // height, so the title content sits below the status bar.
        if (!isFitsSystemWindows) {
            val viewHoldStatus = rootView.findViewById<View>(R.id.view_status_holder)
            val params = viewHoldStatus.layoutParams
            params.height = getStatusBarHeight(context)
            viewHoldStatus.layoutParams = params
        }
    }

    fun addLeftImage(resId: Int, action: (View) -> Unit): TitleLayout {
        // Once the left container holds three views, further calls add nothing and just return
        // this.
        if (leftContainer.childCount == 3)
            return this
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Each icon is as wide as the title_height dimension and fills the container's height.
        val params = createImageLayoutParams(context.resources.getDimensionPixelOffset(R.dimen.title_height))
        image.layoutParams = params
        image.setImageResource(resId)
        ViewClickUtil.setOnThrottledClick(image, action = { action(it) })
        leftContainer.addView(image)
        return this
    }

    fun setTitleText(titleText: String): TitleLayout {
        title.text = titleText
        return this
    }

    fun createImageLayoutParams(width: Int): LinearLayout.LayoutParams {

        return LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name, then converts it to pixels.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelOffset(resourceId)
    }

    fun getTitle(): TextView {
        return title
    }

    fun setTitleLineVisible(isVisible: Boolean): TitleLayout {
        titleLine.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }
}
