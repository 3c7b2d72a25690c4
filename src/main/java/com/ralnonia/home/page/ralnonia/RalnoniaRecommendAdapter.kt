/*
 * Binds recommended-user beans into list cells. Each cell gets an avatar with a default drawable
 * passed to error, a name, a score, and one of four overlay states. convert chooses the overlay
 * state for each bean, and onItemViewHolderCreated sizes each cell once, from the adapter's
 * recyclerView width.
 */
package com.ralnonia.home.page.ralnonia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.beautypark.R
import app.image.loadUrl
import app.util2.DensityUtil

class RalnoniaRecommendAdapter: BaseQuickAdapter<RalnoniaRecommendUserBean, BaseViewHolder>(
    R.layout.item_ralnonia_recommend_user
) {
    override fun convert(holder: BaseViewHolder, bean: RalnoniaRecommendUserBean) {
        holder.getView<ImageView>(R.id.img_avatar).loadUrl(bean.avatar) {
            error(R.drawable.img_default_avatar)
        }
        holder.getView<TextView>(R.id.tv_userName).apply {
            text = bean.userName
            // This is true only when vipStatus is 1. Any other value clears it, which matters
            // because recycled holders keep their old state.
            isSelected = bean.vipStatus == 1
        }
        holder.getView<TextView>(R.id.tv_ralnonia_score).text = bean.appearanceScore.toString()

        // Branch order decides ties: the goddess check wins even when the score is positive. Every
        // branch sets all five views, so a reused holder never shows a stale overlay. For example,
        // vipStatus 1 with score 0.0 shows only iv_vip, while vipStatus 1 with score 5 shows the
        // score overlay and no VIP badge.
        if (bean.isGoddess()) {
            holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.GONE
            holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.GONE
            holder.getView<View>(R.id.bg_bottom).visibility = View.GONE
            holder.getView<View>(R.id.iv_ralnonia_flag).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_vip).visibility = View.GONE
        } else if(bean.appearanceScore> 0) {
            holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.VISIBLE
            holder.getView<View>(R.id.bg_bottom).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_ralnonia_flag).visibility = View.GONE
            holder.getView<View>(R.id.iv_vip).visibility = View.GONE
        } else if (bean.vipStatus == 1 && bean.appearanceScore== 0.0 ){
            holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.GONE
            holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.GONE
            holder.getView<View>(R.id.bg_bottom).visibility = View.GONE
            holder.getView<View>(R.id.iv_ralnonia_flag).visibility = View.GONE
            holder.getView<View>(R.id.iv_vip).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.GONE
            holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.GONE
            holder.getView<View>(R.id.bg_bottom).visibility = View.GONE
            holder.getView<View>(R.id.iv_ralnonia_flag).visibility = View.GONE
            holder.getView<View>(R.id.iv_vip).visibility = View.GONE
        }

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        viewHolder.itemView.apply {
            // The value comes from recyclerView.width, so it depends on that view's width at
            // creation time. With width 1086 px and 6 dp equal to 18 px, integer division gives
            // (1086 - 18) / 4 = 267 px.
            layoutParams = layoutParams.apply {
                // Four items per row across the list width
                width = (recyclerView.width - DensityUtil.dp2px(6)) / 4
            }
        }
    }
}
