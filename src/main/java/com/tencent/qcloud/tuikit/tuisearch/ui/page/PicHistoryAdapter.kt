/*
 * Shows a sectioned grid of image and video messages, with text header rows and content rows,
 * support for load-more and an optional selection mode. Each content row loads a thumbnail, shows
 * the video length as mm:ss, and shows a check mark for the message's isSelect flag only while
 * isSelectMode is on. Clicks on the check and avatar views go to the adapter's child-click
 * listener. getSelectedItems collects the flagged rows.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.loadUrl
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tuikit.tuisearch.R
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo
import com.ralnonia.core.bean.HeaderBean

class PicHistoryAdapter : BaseSectionQuickAdapter<HeaderBean<MessageInfo>, BaseViewHolder>(
    R.layout.item_pic_head,
    R.layout.item_pic_content,
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_check)
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HeaderBean<MessageInfo>
    ) {
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        // Rows without a bean bind nothing here.
        item.bean?.let { msg ->
            ivAvatar.loadUrl(msg.imgUrl?: msg.dataPath, {
                placeholder(R.drawable.img_placeholder_common)
                error(R.drawable.img_placeholder_common)
            })
            val isVideo = msg.msgType == MessageInfo.MSG_TYPE_VIDEO
            tvTime.isVisible = isVideo
            if (isVideo) {
                msg.timMessage?.videoElem?.let {
                    // The duration is split into minutes and seconds with no hour part, so 125
                    // shows "02:05" and 3700 shows "61:40".
                    tvTime.text = String.format("%02d:%02d", (it.duration / 60), it.duration % 60)
                }
            }
            ivCheck.isVisible = isSelectMode
            ivCheck.isSelected = msg.isSelect
        }
    }

    override fun convertHeader(
        holder: BaseViewHolder,
        item: HeaderBean<MessageInfo>
    ) {
        holder.setText(R.id.tv_header, item.header)
    }

    /**
     * Changing the mode redraws every row, so each check mark appears or hides together.
     */
    var isSelectMode : Boolean = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    fun getSelectedItems() : List<HeaderBean<MessageInfo>> {
        // Only rows that have a bean with isSelect set to true are returned, in list order. Rows
        // with no bean are left out.
        return data.filter { it.bean!=null &&  (it.bean?.isSelect == true) }
    }

}
