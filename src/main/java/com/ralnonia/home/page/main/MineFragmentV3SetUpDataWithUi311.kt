/*
 * Puts a "url" extra into an Intent: the bean's picturePath, or a fixed default image address when
 * picturePath is null.
 */
package com.ralnonia.home.page.main

import android.content.Intent
import com.ralnonia.core.bean.MineInfoBean

private class MineFragmentV3SetUpDataWithUi311(private val info: MineInfoBean) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("url", info.picturePath ?: "https://images.example/default.png")
    }
}
