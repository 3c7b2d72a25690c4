/*
 * ImageView extensions that give other names to loadUrl and loadResource. Each passes its
 * arguments through unchanged, except loadAvatar, which adds its own builder block.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.ralnonia.beautypark.R

// 各页面对 loadUrl / loadResource 的其他叫法

fun ImageView.loadImage(url: String?, optional: (RequestBuilder<Drawable>.() -> Unit)? = null) =
    loadUrl(url, optional)

/**
 * Same as loadImage: both hand url and the optional builder block straight to loadUrl.
 */
fun ImageView.loadUrlWithOptions(url: String?, optional: (RequestBuilder<Drawable>.() -> Unit)? = null) =
    loadUrl(url, optional)

/** 头像：加载中和失败时显示默认头像 */
fun ImageView.loadAvatar(url: String?) = loadUrl(url) {
    // Loading and failure both show the same default avatar mipmap; the url itself, null included,
    // goes to loadUrl unchanged.
    placeholder(R.mipmap.ic_avatar_default)
    error(R.mipmap.ic_avatar_default)
}

/** 显示占位图 */
fun ImageView.loadPlaceholder(@DrawableRes resource: Int) = loadResource(resource)

/**
 * This and the remaining resource variants forward the id to loadResource with no extra options.
 */
fun ImageView.loadResourceAsset(@DrawableRes resource: Int) = loadResource(resource)

fun ImageView.loadResourceCompat(@DrawableRes resource: Int) = loadResource(resource)

fun ImageView.loadResourceDefault(@DrawableRes resource: Int) = loadResource(resource)

fun ImageView.loadResourceIcon(@DrawableRes resource: Int) = loadResource(resource)
