/*
 * Supplies a Glide request option that shows the img_default_avatar drawable when the image load
 * fails.
 */
package com.ralnonia.home.page.ralnonia

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import com.bumptech.glide.RequestBuilder

object DefaultAvatarRequest : ((RequestBuilder<Drawable>) -> Unit) {
    override fun invoke(request: RequestBuilder<Drawable>) {
        request.error(R.drawable.img_default_avatar)
    }
}
