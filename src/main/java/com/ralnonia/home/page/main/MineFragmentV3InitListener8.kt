/*
 * Click handler for a view that opens the /vip/vipActivity route through ARouter, with no extras.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * VIP会员点击事件
 */
private object MineFragmentV3InitListener8 : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/vip/vipActivity").navigation()
    }
}
