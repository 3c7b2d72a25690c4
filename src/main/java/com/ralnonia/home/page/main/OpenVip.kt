/*
 * Click handler that routes to the VIP activity in the vip group and passes no extras.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * VIP
 */
object OpenVip : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/vip/vipActivity").navigation()
    }
}
