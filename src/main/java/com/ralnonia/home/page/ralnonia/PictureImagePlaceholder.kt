package com.ralnonia.home.page.ralnonia

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import d.f.a.f

/**
 * Request option that shows the picture placeholder both while loading and on failure.
 */
object PictureImagePlaceholder : ((f<Drawable>) -> Unit)
{
    override fun invoke(request: f<Drawable>) {
        request.U(R.drawable.picture_image_placeholder)
        request.i(R.drawable.picture_image_placeholder)
    }
}
