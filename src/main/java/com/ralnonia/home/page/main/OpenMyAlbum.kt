/*
 * Click handler that routes to the album page, the same one the album list's last entry opens.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenMyAlbum : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/user/myAlbumActivity").navigation()
    }
}
