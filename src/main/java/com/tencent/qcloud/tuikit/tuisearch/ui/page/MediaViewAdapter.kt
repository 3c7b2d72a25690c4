/*
 * Binds each message to one pager page. Images get a zoomable PhotoView, and videos get a frame
 * with a custom prepare view showing a thumbnail. A start click reports the holder's current
 * adapter position to the callback supplied by the activity. Each item view keeps its holder in
 * its tag from creation and while attached, and the tag is cleared on detach, so code that holds
 * only an item view can reach its holder.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page

import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.image.loadUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.tencent.qcloud.tuikit.tuisearch.R
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuisearch.ui.page.video.CustomPrepareView

class MediaViewAdapter ( val onStartClick : (position: Int) -> Unit) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.search_item_media_view) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        val photoView = holder.getView<PhotoView>(R.id.photoView)
        val videoContainer = holder.getView<FrameLayout>(R.id.fl_video)
        val videoControl = holder.getView<CustomPrepareView>(R.id.pv_video)

        val isVideo = item.msgType == MessageInfo.MSG_TYPE_VIDEO
        // Both views are set on every bind, because a recycled holder may still show the state of
        // a different message type.
        photoView.isGone = isVideo
        videoContainer.isVisible = isVideo

        if (isVideo) {
            // The thumbnail prefers the local dataPath and falls back to imgUrl.
            videoControl.setThumbImg(item.dataPath?:item.imgUrl)
        } else {
            photoView.loadUrl(item.dataPath?:item.imgUrl) {
                placeholder(R.drawable.img_placeholder_common)
                error(R.drawable.img_placeholder_common)
            }
        }
        // The listener is replaced on each bind. The position is read when the click happens, so
        // it stays correct after items move, though it can be NO_POSITION if the holder is no
        // longer bound.
        videoControl.setOnStartClick {
            onStartClick.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.tag = holder
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.tag = null
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        // Setting the tag here means it exists even before the first attach.
        viewHolder.itemView.tag = viewHolder
    }
}
