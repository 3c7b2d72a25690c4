/*
 * Pages through a list of image paths, binding each item to a PhotoView and a
 * SubsamplingScaleImageView that share one slot. loadImage decodes the path to a Bitmap with Glide
 * and, from its width and height, shows it in the long-image view or the PhotoView, hiding the
 * other. Taps and double taps on either view are forwarded to the optional GalleryActionListener
 * with the item's current adapter position. The Glide target is kept as a tag on the PhotoView so
 * the next bind of that view can cancel the earlier load before starting a new one.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ralnonia.beautypark.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

class PostDetailGalleryImgAdapter(private val context: Context, photoList: List<String>) :
    RecyclerView.Adapter<PostDetailGalleryImgAdapter.PostDetailGalleryViewHolder>() {

    /**
     * A copy of the caller's list, so replacePhotos can clear and refill it without touching the
     * original.
     */
    private val photos: ArrayList<String> = ArrayList(photoList)
    /**
     * Read at tap time, so it can be set or changed after items are bound; null means taps are
     * ignored.
     */
    private var listener: GalleryActionListener? = null

    inner class PostDetailGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photoView: PhotoView = itemView.findViewById(R.id.preview_image)
        val longImageView: SubsamplingScaleImageView = itemView.findViewById(R.id.longImg)

    }

    interface GalleryActionListener {
        fun onSingleTap(position: Int)
        fun onDoubleTap2(position: Int)
    }

    override fun getItemCount(): Int = photos.size

    private fun loadImage(
        context: Context,
        path: String,
        photoView: ImageView,
        longImg: SubsamplingScaleImageView?,
        completeCallback: OnImageCompleteCallback?
    ) {

        (photoView.getTag(R.id.preview_image) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // The earlier target on this view has just been cleared, so a recycled holder never gets a
        // late bitmap from its old path.
        val target = Glide.with(context)
            .asBitmap()
            .load(path)
            .placeholder(R.drawable.img_placeholder_common_xl)
            .into(object : CustomTarget<Bitmap>() {

                override fun onStart() {
                    super.onStart()
                    completeCallback?.onShowLoading()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    photoView.setImageDrawable(errorDrawable)
                    completeCallback?.onHideLoading()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Glide may reuse the cleared bitmap, so the view must stop referencing it
                    // here.
                    photoView.setImageBitmap(null)
                }

                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    completeCallback?.onHideLoading()
                    // Decided from the decoded bitmap's size; afterwards exactly one of the two
                    // views is visible when longImg is given.
                    val isLongImage =
                        MediaUtils.isLongImg(resource.width, resource.height)
                    longImg?.visibility = if (isLongImage) View.VISIBLE else View.GONE
                    photoView.visibility = if (isLongImage) View.GONE else View.VISIBLE

                    if (isLongImage) {
                        longImg?.let {
                            it.isQuickScaleEnabled = true
                            it.isZoomEnabled = true
                            it.setDoubleTapZoomDuration(100)
                            it.setMinimumScaleType(2)
                            it.setDoubleTapZoomDpi(2)
                            it.setImage(
                                ImageSource.cachedBitmap(resource),
                                ImageViewState(0f, PointF(0f, 0f), 0)
                            )
                        }
                    } else {
                        photoView.setImageBitmap(resource)
                    }

                }

            })
        // Stored so the next loadImage on this same view can find and clear this request.
        photoView.setTag(R.id.preview_image, target)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PostDetailGalleryViewHolder, position: Int) {
        val path = photos[position]
        holder.photoView.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                // bindingAdapterPosition is read when the tap arrives instead of capturing
                // position, so it stays correct after items move without a rebind.
                listener?.onSingleTap(holder.bindingAdapterPosition)
                return true
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                listener?.onDoubleTap2(holder.bindingAdapterPosition)
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent?): Boolean = false
        })

        // A new detector is built on each bind; it only forwards taps to the listener and leaves
        // zoom and pan to the image view.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                listener?.onSingleTap(holder.bindingAdapterPosition)
                // readiness is queried, but the event is never consumed
                holder.longImageView.isReady
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                holder.longImageView.isReady
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                listener?.onDoubleTap2(holder.bindingAdapterPosition)
                holder.longImageView.isReady
                return false
            }
        })
        // The detector's callbacks return false for taps, so the long-image view's own touch
        // handling still runs for pan and zoom.
        holder.longImageView.setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }

        loadImage(
            context,
            path,
            holder.photoView,
            holder.longImageView,
            object : OnImageCompleteCallback {
                override fun onShowLoading() {
                }

                override fun onHideLoading() {
                }

            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostDetailGalleryViewHolder {
        return PostDetailGalleryViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.main_item_post_detail_gallery,
                parent,
                false
            )
        )
    }

    fun replacePhotos(list: List<String>) {
        photos.clear()
        photos.addAll(list)
        // Every item is rebound, and each rebind cancels that view's previous Glide request
        // through the stored tag.
        notifyDataSetChanged()
    }

    fun setListener(listener: GalleryActionListener?) {
        this.listener = listener
    }
}
