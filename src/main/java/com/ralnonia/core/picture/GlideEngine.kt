/*
 * Implements the picture selector's image-loading callbacks with Glide, as one shared object.
 * Plain, GIF, grid and folder loads go straight into the given ImageView, each with its own sizing
 * and placeholder. The preview load instead fetches a Bitmap into a CustomTarget that is
 * remembered in the ImageView's R.id.preview_image tag. That load reports start and end to the
 * optional callback and hands the result to showBitmap, which chooses between the long-image view
 * and the plain ImageView.
 */
package com.ralnonia.core.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ralnonia.beautypark.R

/**
 * PictureSelector 的图片加载引擎（Glide）。长图用 SubsamplingScaleImageView 显示，其余用 ImageView。
 */
object GlideEngine : ImageEngine {

    /**
     * Both accessors return this same object, so Java callers can reach it as instance() or
     * getInstance().
     */
    @get:JvmName("instance")
    val instance: GlideEngine get() = this

    @JvmStatic
    fun getInstance(): GlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // A recycled page's previous load is cleared, so its bitmap cannot land on this one.
        (imageView.getTag(R.id.preview_image) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // Loading as a Bitmap gives showBitmap the pixel width and height it needs to pick between
        // the two views.
        val target = Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            // A failed load only hides the loading indicator; both views keep whatever they showed
            // before.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                showBitmap(resource, imageView, longImageView)
            }

            // Left empty, so a cleared load resets neither view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // The target is stored after the load starts, so the next call on this ImageView can find
        // it and clear it.
        imageView.setTag(R.id.preview_image, target)
    }

    /**
     * The same preview load, without loading callbacks.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) = loadImage(context, url, imageView, longImageView, null)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are requested at 180 px, and sizeMultiplier(0.5f) halves that, so Glide
        // loads about 90×90 px. The crop runs before the 8 px corners, so the rounding lands on
        // the final square.
        Glide.with(context).asBitmap().load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells load at 200×200 px, center-cropped, and show the same placeholder as folders
        // until the image arrives.
        Glide.with(context).load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    private fun showBitmap(bitmap: Bitmap, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
        // The long-image view is used only when one was passed and MediaUtils.isLongImg judges the
        // width and height long. Otherwise the plain ImageView shows the bitmap and the long view,
        // if there is one, is hidden.
        val isLong = longImageView != null && MediaUtils.isLongImg(bitmap.width, bitmap.height)
        if (isLong) {
            imageView.visibility = View.GONE
            longImageView!!.visibility = View.VISIBLE
            longImageView.isQuickScaleEnabled = true
            longImageView.isZoomEnabled = true
            longImageView.setDoubleTapZoomDuration(100)
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            // The cached-bitmap source reuses the bitmap that is already decoded. The state gives
            // the starting scale, center and orientation, while center-crop sets the minimum scale
            // the view allows.
            longImageView.setImage(ImageSource.cachedBitmap(bitmap), ImageViewState(0f, android.graphics.PointF(0f, 0f), 0))
        } else {
            longImageView?.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(bitmap)
        }
    }
}
