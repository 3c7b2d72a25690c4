/*
 * Base adapter for a media picking grid that shows up to maxCount image rows from items, followed
 * by an add slot when showAdd is set and the list is not yet full. getItemCount and
 * getItemViewType together decide whether the last row is the add slot. onBindViewHolder sends
 * taps to the MediaPickListener, removes items in place, and leaves image loading to the
 * subclass's bindImage. addItem and the delete handler choose notifications that match how the add
 * slot appears or disappears.
 */
package com.ralnonia.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.util2.singleClick
import com.ralnonia.beautypark.R

abstract class MediaPickAdapter<T>(
    var maxCount: Int = 9,
    private val showAdd: Boolean = true,
    private val showDelete: Boolean = true,
) : RecyclerView.Adapter<MediaPickAdapter<T>.MediaPickViewHolder>() {

    @DrawableRes
    private var addIconRes: Int = R.drawable.ic_photo_add

    @LayoutRes
    private var layoutResId: Int = R.layout.item_photo_fit_width

    @IdRes
    var imageViewId: Int = R.id.img_photo
        private set

    @IdRes
    var deleteViewId: Int = R.id.img_delete
        private set

    @IdRes
    var playViewId: Int = R.id.img_play
        private set

    private val addViewType = 0
    private val mediaViewType = 1

    val items = mutableListOf<T>()

    private var mediaPickListener: MediaPickListener<T>? = null

    private var itemBoundListener: ((ImageView, ImageView?, ImageView?, T) -> Unit)? = null

    val mutableItems: MutableList<T>
        get() = items

    /**
     * The add slot counts as one extra row, capped at maxCount. With maxCount 9, 3 items give 4
     * rows; 9 items give 9 rows and no slot.
     */
    override fun getItemCount(): Int {
        return minOf(
            maxCount,
            items.size + if (showAdd) 1 else 0
        )
    }

    override fun getItemViewType(position: Int): Int {
        // if reach to max count ,will not show add button.
        if (maxCount > 0 && items.size == maxCount)
            return mediaViewType

        // This is only reached while items are fewer than maxCount, so the last row is the add
        // slot. For example, 3 items give media rows 0–2 and the add slot at row 3.
        if (showAdd) {
            return if (position == itemCount - 1) addViewType else mediaViewType
        }
        // add button not shown
        return mediaViewType
    }

    override fun onBindViewHolder(holder: MediaPickViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == addViewType) {
            // add button
            holder.imageView.run {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(addIconRes)
            }
            holder.deleteView?.visibility = View.GONE
            holder.imageView.setOnClickListener {
                mediaPickListener?.onAddClicked()
            }
        } else {
            val item = items[position]
            holder.imageView.run {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener {
                    mediaPickListener?.onMediaPicked(item, position)
                }
            }
            holder.deleteView?.run {
                visibility = if (showDelete) View.VISIBLE else View.GONE
                singleClick {
                    // This is captured before removal because a full list has no add slot.
                    // Removing one item brings the slot back at index items.size; for example, 9
                    // of 9 drops to 8 and the slot is inserted at 8.
                    val wasFull = showAdd && items.size == maxCount
                    mutableItems.removeAt(holder.bindingAdapterPosition)
                    // Only the removed row (and a returning add slot) is notified; other rows keep
                    // the positions captured in their click lambdas until rebound.
                    notifyItemRemoved(holder.bindingAdapterPosition)
                    if (wasFull) notifyItemInserted(items.size)
                }
            }
            // bind image view
            bindImage(holder.imageView, item)
            itemBoundListener?.invoke(
                holder.imageView,
                holder.deleteView,
                holder.playView,
                item
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaPickViewHolder {
        return MediaPickViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    abstract fun bindImage(imageView: ImageView, item: T)

    fun setMediaPickListener(listener: MediaPickListener<T>?) {
        this.mediaPickListener = listener
    }

    /**
     * The new layout applies only to holders created afterwards. It must contain the imageViewId
     * view, which is declared non-null; the delete and play views may be absent.
     */
    fun configView(_layoutResId: Int) {
        this.layoutResId = _layoutResId
    }

    fun setOnItemBoundListener(
        listener: ((imageView: ImageView, deleteView: ImageView?, playView: ImageView?, item: T) -> Unit)?
    ) {
        this.itemBoundListener = listener
    }

    fun addItem(item: T) {
        items.add(item)
        // Below maxCount the add slot stays last, so only the new row is inserted before it.
        // Reaching maxCount turns the add row into a media row, so everything is refreshed. With
        // maxCount 9, adding the 9th item keeps 9 rows but changes the last row's type.
        if (items.size != maxCount) {
            notifyItemInserted(items.size - 1)
        } else {
            notifyDataSetChanged()
        }
    }

    fun replaceItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class MediaPickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(imageViewId)

        val deleteView: ImageView? = itemView.findViewById(deleteViewId)

        val playView: ImageView? = itemView.findViewById(playViewId)

    }

    interface MediaPickListener<T> {
        fun onAddClicked()
        fun onMediaPicked(item: T, position: Int)
    }
}
