/*
 * Click handler that routes to the user info edit activity and ignores the clicked view.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 打开个人资料编辑
 */
object OpenInfoEdit : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/user/infoEditActivity").navigation()
    }
}
