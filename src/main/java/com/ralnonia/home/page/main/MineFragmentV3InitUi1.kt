/*
 * Glide request option that shows the default avatar drawable while the image loads and when the
 * image source is null.
 */
package com.ralnonia.home.page.main

import android.graphics.drawable.Drawable
import com.ralnonia.beautypark.R
import com.bumptech.glide.RequestBuilder

/**
 * 头像
 */
private object MineFragmentV3InitUi1 : (RequestBuilder<Drawable>) -> Unit {
    override fun invoke(it: RequestBuilder<Drawable>) {
        it.placeholder(R.drawable.img_default_avatar).fallback(R.drawable.img_default_avatar)
    }
}
