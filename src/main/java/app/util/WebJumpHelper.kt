/*
 * Opens a non-blank URL in the in-app web page through the ARouter route, passing the URL, a
 * title, and header set to true. A blank URL returns before any navigation.
 */
package app.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 在应用内网页（/setting/webviewActivity）打开链接
 */
object WebJumpHelper {
    fun openWebPage(context: Context, url: String) {
        if (url.isBlank()) return
        ARouter.getInstance()
            .build("/setting/webviewActivity")
            .withString("url", url)
            .withString("title", "")
            .withBoolean("header", true)
            .navigation(context)
    }
}
