/*
 * Glide request option that shows picture_image_placeholder while an image loads and again if the
 * load fails.
 */
package com.ralnonia.home.page.ralnonia

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import com.bumptech.glide.RequestBuilder

object PictureImagePlaceholder : ((RequestBuilder<Drawable>) -> Unit)
{
    override fun invoke(request: RequestBuilder<Drawable>) {
        request.placeholder(R.drawable.picture_image_placeholder)
        request.error(R.drawable.picture_image_placeholder)
    }
}
