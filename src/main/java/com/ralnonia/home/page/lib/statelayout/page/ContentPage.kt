/*
 * A state page that wraps a given root view, where show and hide only change that view's
 * visibility.
 */
package com.ralnonia.home.page.lib.statelayout.page

import android.view.View
import com.ralnonia.home.page.statelayout.StatePage

class ContentPage(rootView: View? = null) : StatePage(rootView) {

    /**
     * -1 is not a valid layout resource id.
     */
    override fun getViewLayoutRes(): Int = -1

    fun hide() {
        toggle(false)
    }

    fun show() {
        toggle(true)
    }

    fun toggle(show: Boolean) {
        // With a null root view, toggle does nothing.
        mRootView?.visibility = if (show) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            View.INVISIBLE
        }
    }
}
