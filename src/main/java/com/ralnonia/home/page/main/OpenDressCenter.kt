/*
 * Click handler that navigates through ARouter to the dress center route with no extras.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 装扮中心
 */
object OpenDressCenter : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/dress/center/activity").navigation()
    }
}
