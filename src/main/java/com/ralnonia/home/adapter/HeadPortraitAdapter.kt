/*
 * Shows a row of album thumbnails for a user, either sharp or blurred. An item marked as a block
 * shows a "+N" count of remaining photos instead of a thumbnail. showClearContent chooses sharp or
 * blurred loading, and defaultItemCount sets how many cells the adapter reports. Each bind sets
 * the visibility of the photo, the overlay background and the count, because rows are reused.
 */
package com.ralnonia.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import android.util.Log
import com.ralnonia.core.bean.RecommendNearbyAlbumBean
import com.ralnonia.beautypark.R
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.BlurTransformation

class HeadPortraitAdapter(var showClearContent: Boolean, var defaultItemCount: Int) :
    BaseQuickAdapter<RecommendNearbyAlbumBean, BaseViewHolder>(
        R.layout.item_recommend_new_head_portrait
    ) {

    /**
     * The reported item count comes from defaultItemCount, not from the size of the data list.
     */
    override fun getDefItemCount(): Int {
        return defaultItemCount
    }

    override fun convert(holder: BaseViewHolder, item: RecommendNearbyAlbumBean) {
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.img_photo)
        val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val tvNum = holder.getView<TextView>(R.id.tv_num)

        val blocks = item.isShowBlocks

        // For a block item, the photo is hidden and the count shows albumNum minus sureAlbumNum.
        // For example, 8 and 5 give "+3".
        if (blocks) {
            //占位示意图
            holder.getView<ShapeableImageView>(R.id.img_photo).visibility = View.GONE
            ivBg.visibility = View.VISIBLE
            tvNum.visibility = View.VISIBLE
            tvNum.text = "+${item.albumNum - item.sureAlbumNum}"
        } else {
            ivPhoto.visibility = View.VISIBLE
            // Adds an image-processing style query to the avatar URL before loading.
            val url =
                "${item.avatar}?x-image-process=style/xiangao_56"

            if (showClearContent) {
                Glide.with(context).load(url)
                    .placeholder(R.drawable.layer_avatar_holder_xl).into(ivPhoto)

                // The overlay appears only on the fifth cell (layoutPosition 4), and only when
                // more than 5 photos are confirmed.
                if (item.sureAlbumNum > 5 && holder.layoutPosition == 4) {
                    ivBg.visibility = View.VISIBLE
                    tvNum.visibility = View.VISIBLE
                } else {
                    ivBg.visibility = View.GONE
                    tvNum.visibility = View.GONE
                }
                // The text is set even when the count is hidden. For example, albumNum 9 gives
                // "+4".
                tvNum.text = "+${item.albumNum - 5}"
            } else {
                //模糊处理
                Glide.with(context)
                    .load(url).placeholder(R.drawable.layer_avatar_holder_xl)
                    .transform(BlurTransformation(15, 10)).into(ivPhoto)
                // Hides the overlay so a reused cell does not keep it from an earlier bind.
                ivBg.visibility = View.GONE
                tvNum.visibility = View.GONE
            }
        }
        // Logs the block flag on every bind.
        Log.d("获取数据isShowBlocks", item.isShowBlocks.toString())
    }
}
