/*
 * Uses the same settings route as OpenSettings, held in a separate object; the view argument is
 * ignored.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenSettingsAlt : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/setting/settingActivity").navigation()
    }
}
