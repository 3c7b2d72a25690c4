/*
 * Base RecyclerView adapter that shows a list of images in the item_photo_fit_width layout and
 * leaves loading each image to subclasses through bindImage. Items are held in a public mutable
 * list, and replaceItems swaps that list wholesale. On each bind, the image tap is wired to the
 * optional pick listener, the image is drawn, and the row view and item are passed to the optional
 * bound callback.
 */
package com.ralnonia.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.beautypark.R

abstract class ImageDisplayAdapter<T> : RecyclerView.Adapter<ImageDisplayAdapter<T>.MediaPickViewHolder>() {

    @LayoutRes
    private var layoutResId = R.layout.item_photo_fit_width

    @IdRes
    var imageViewId = R.id.img_photo
        private set

    val items = mutableListOf<T>()

    private var mediaPickListener: ImageMediaListener<T>? = null

    private var onItemBound: ((View, T) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The tap lambda keeps the position from this bind, so the reported position is out of date if
     * rows move without being rebound.
     */
    override fun onBindViewHolder(holder: MediaPickViewHolder, position: Int) {
        val item = items[position]
        holder.imageView.setOnClickListener {
            mediaPickListener?.onMediaPicked(item, position)
        }
        bindImage(holder.imageView, item)
        onItemBound?.invoke(holder.itemView, item)
    }

    inner class MediaPickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up when the holder is created, using the adapter's imageViewId.
         * The delete icon is always hidden in this adapter.
         */
        val imageView: ImageView = itemView.findViewById(imageViewId)

        val deleteView: ImageView = itemView.findViewById<ImageView>(R.id.img_delete).apply {
            visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPickViewHolder {
        return MediaPickViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    abstract fun bindImage(imageView: ImageView, item: T)

    fun setMediaPickListener(listener: ImageMediaListener<T>?) {
        this.mediaPickListener = listener
    }

    fun setOnItemBoundListener(
        listener: ((view: View, data: T) -> Unit)
    ) {
        this.onItemBound = listener
    }

    fun replaceItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface ImageMediaListener<T> {

        fun onMediaPicked(item: T, position: Int)

    }
}
