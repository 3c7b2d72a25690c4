/*
 * Adapts a View.OnClickListener into a (View) -> Unit function that forwards each call to onClick.
 */
package com.ralnonia.home.page.lib.binding

import android.view.View

/**
 * 将点击监听包装为 (View) -> Unit
 *
 */
class FastClickAction(private val clickAction: View.OnClickListener) : (View) -> Unit {
    override fun invoke(view: View) {
        clickAction.onClick(view)
    }
}
