/*
 * Click handler bound to one MineInfoBean that opens the /user/personInfoActivity route with that
 * user's userId as an int extra.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.bean.MineInfoBean

private class MineFragmentV3SetUpDataWithUi1(private val info: MineInfoBean) : (View) -> Unit {
    override fun invoke(it: View) {
        // userId is read when the click happens, not when the handler is built.
        ARouter.getInstance().build("/user/personInfoActivity").withInt("userId", info.userId).navigation()
    }
}
