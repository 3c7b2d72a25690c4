/*
 * Shows a list of items as pages of zoomable images in a RecyclerView, each row holding a
 * PhotoView and a SubsamplingScaleImageView. A subclass supplies getImageUrl for each item, and
 * each bind passes that path and both views to GlideEngine's loadImage. The adapter keeps its own
 * copy of the items, so removeItem and replaceItems are how its contents change.
 */
package com.ralnonia.core.picture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ralnonia.beautypark.R

abstract class PhotoViewAdapter<T>(val context: Context, list: List<T>) :
    RecyclerView.Adapter<PhotoViewAdapter<T>.PhotoViewVH>() {

    inner class PhotoViewVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView = itemView.findViewById(R.id.preview_image)
        val longImageView: SubsamplingScaleImageView = itemView.findViewById(R.id.longImg)
    }

    abstract fun getImageUrl(item: T): String

    /**
     * Copied from the constructor list, so later changes to that list do not reach the adapter.
     */
    val items = ArrayList<T>(list)

    override fun getItemCount() = items.size

    fun removeItem(position: Int) {
        // Positions such as -1 or items.size are ignored; on an empty list indices.last is -1, so
        // the range 0..-1 is empty and nothing is removed.
        if (position in 0..items.indices.last) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun bindImage(
        path: String,
        mPhotoView: PhotoView,
        mLongImageView: SubsamplingScaleImageView
    ) {
        GlideEngine.getInstance().loadImage(context, path, mPhotoView, mLongImageView)
    }

    override fun onBindViewHolder(holder: PhotoViewAdapter<T>.PhotoViewVH, position: Int) {
        val item = items[position]
        bindImage(getImageUrl(item), holder.photoView, holder.longImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewAdapter<T>.PhotoViewVH {
        return PhotoViewVH(
            LayoutInflater.from(context).inflate(R.layout.core_item_photo_view, parent, false)
        )
    }

    fun replaceItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
