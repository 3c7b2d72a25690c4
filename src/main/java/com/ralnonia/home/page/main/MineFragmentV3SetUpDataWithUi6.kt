/*
 * Click handler that opens the follow and fans route at position 0, passing the bean's follow and
 * fan counts.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.bean.MineInfoBean

internal class MineFragmentV3SetUpDataWithUi6(private val info: MineInfoBean) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/user/followAndFansActivity")
                .withInt("position", 0)
                .withInt("followNum", info.followNum)
                .withInt("fansNum", info.fansNum)
                .navigation()
    }
}
