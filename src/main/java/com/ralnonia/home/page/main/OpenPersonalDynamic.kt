/*
 * Click handler that opens the person dynamic route, passing UserSession's current userId as the
 * int extra "userId".
 */
package com.ralnonia.home.page.main

import android.view.View
import app.user.UserSession
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 打开个人动态
 */
object OpenPersonalDynamic : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/user/personDynamicActivity")
            .withInt("userId", UserSession.instance.userId)
            .navigation()
    }
}
