/*
 * Click handler that routes to the user's noble activity and passes no extras.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 贵族
 */
object OpenNoble : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/user/myNobleActivity").navigation()
    }
}
