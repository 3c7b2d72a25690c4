/*
 * Glide request option that uses the default avatar drawable as the loading placeholder and as the
 * fallback for a null image source.
 */
package com.ralnonia.home.page.main

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import com.bumptech.glide.RequestBuilder

private object MineFragmentV3SetUpDataWithUi2 : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(it: RequestBuilder<Drawable>) {
        it.placeholder(R.drawable.img_default_avatar)
                .fallback(R.drawable.img_default_avatar)
    }
}
