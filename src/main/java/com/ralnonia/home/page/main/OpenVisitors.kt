/*
 * Click handler that routes to the user visitor activity and ignores the clicked view.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenVisitors : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/user/visitorActivity").navigation()
    }
}
