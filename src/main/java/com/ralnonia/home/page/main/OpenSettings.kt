/*
 * Click handler that routes to the settings activity; the clicked view is not used.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenSettings : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/setting/settingActivity").navigation()
    }
}
