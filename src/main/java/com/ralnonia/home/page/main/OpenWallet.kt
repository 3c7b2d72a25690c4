/*
 * Click handler that routes to the wallet activity, which sits under the vip route group.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 钱包
 */
object OpenWallet : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/vip/walletActivity").navigation()
    }
}
