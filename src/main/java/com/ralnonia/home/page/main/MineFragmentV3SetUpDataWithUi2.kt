package com.ralnonia.home.page.main

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import d.f.a.f

private object MineFragmentV3SetUpDataWithUi2 : (f<Drawable>) -> Unit {
    override fun invoke(it: f<Drawable>) {
        // Uses the default avatar for both methods on f, matching the avatar setup at init.
        it.U(R.drawable.img_default_avatar)
                .j(R.drawable.img_default_avatar)
    }
}
