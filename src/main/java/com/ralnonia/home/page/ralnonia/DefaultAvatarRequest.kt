package com.ralnonia.home.page.ralnonia

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import d.f.a.f

/**
 * Request option that sets only the default avatar drawable.
 */
object DefaultAvatarRequest : ((f<Drawable>) -> Unit) {
    override fun invoke(request: f<Drawable>) {
        request.i(R.drawable.img_default_avatar)
    }
}
