package com.ralnonia.home.page.main

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import d.f.a.f

/**
 * 头像
 */
private object MineFragmentV3InitUi1 : (f<Drawable>) -> Unit {
    override fun invoke(it: f<Drawable>) {
        // Uses the default avatar for both methods on f, so no empty image box appears.
        it.U(R.drawable.img_default_avatar).j(R.drawable.img_default_avatar)
    }
}
