/*
 * Extension helpers that start a Glide load into an ImageView from a resource id or a URL. Each
 * one passes the RequestBuilder to an optional caller lambda before into() starts the request, so
 * callers can add options without building the chain themselves.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

//加载本地资源文件
fun ImageView.loadResource(
	resource: Int,
	optional: (RequestBuilder<Drawable>.() -> Unit)? = null
) {
	// also() throws away the lambda's return value. Only changes the lambda makes to this same
	// builder reach into().
	Glide.with(this).load(resource).also { optional?.invoke(it) }.into(this)
}

//加载网址
fun ImageView.loadUrl(
	url: String?,
	optional: (RequestBuilder<Drawable>.() -> Unit)? = null
) {
	Glide.with(this).load(url).also { optional?.invoke(it) }.into(this)
}

/**
 * JvmName gives these top-level wrappers their own JVM names. Otherwise they would compile to the
 * same signature as the extension functions above, which also take the ImageView as their first
 * parameter.
 */
@JvmName("loadResourceInto")
fun loadResource(
	imageView: ImageView,
	resource: Int,
	optional: (RequestBuilder<Drawable>.() -> Unit)? = null
) = imageView.loadResource(resource, optional)

@JvmName("loadUrlInto")
fun loadUrl(
	imageView: ImageView,
	url: String?,
	optional: (RequestBuilder<Drawable>.() -> Unit)? = null
) = imageView.loadUrl(url, optional)

//加载圆角的网址
fun ImageView.loadRoundedUrl(
	url: String,
	optional: (RequestBuilder<Drawable>.() -> Unit)?
) {
	// The RoundedCorners(40) bitmap transform is applied before the caller's lambda runs. Unlike
	// the other helpers, the url must not be null and the lambda has no default.
	Glide.with(this).load(url).also { it.apply(RequestOptions.bitmapTransform(RoundedCorners(40))) }
		.also { optional?.invoke(it) }.into(this)
}

fun ImageView.loadResourceImage(
	resource: Int,
	optional: (RequestBuilder<Drawable>.() -> Unit)? = null
) {
	Glide.with(this).load(resource).also { optional?.invoke(it) }.into(this)
}
