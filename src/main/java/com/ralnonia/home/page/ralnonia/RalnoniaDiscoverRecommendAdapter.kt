/*
 * Binds recommended-user beans to list rows. Each row loads the avatar by URL with a default
 * fallback, shows the name, shows the score only when it is positive, and shows the goddess badge
 * and VIP icon depending on the bean. Because rows are recycled, every view state is set on both
 * branches of each condition.
 */
package com.ralnonia.home.page.ralnonia

import android.view.View
import android.widget.TextView
import app.image.loadUrl
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.beautypark.R

class RalnoniaDiscoverRecommendAdapter :
    BaseQuickAdapter<RalnoniaRecommendUserBean, BaseViewHolder>(
        R.layout.item_ralnonia_disconver_recommend_user
    ) {

    override fun getItemId(position: Int): Long {
        // Item ids come from userId, so two beans with the same userId get the same id.
        return data[position].userId.toLong()
    }

    override fun convert(holder: BaseViewHolder, bean: RalnoniaRecommendUserBean) {
        // A null or empty avatar clears any pending Glide request on this recycled view, so an
        // earlier user's image cannot load into it later.
        if (bean.avatar.isNullOrEmpty()) {
            holder.getView<ShapeableImageView>(R.id.img_avatar).tag =
                "R.drawable.img_default_avatar"
            holder.getView<ShapeableImageView>(R.id.img_avatar)
                .setBackgroundResource(R.drawable.img_default_avatar)
            Glide.with(context).clear(holder.getView<ShapeableImageView>(R.id.img_avatar))

        } else {
            // The tag holds the avatar URL, and the default avatar is used as the error image.
            holder.getView<ShapeableImageView>(R.id.img_avatar).tag =
                bean.avatar
            holder.getView<ShapeableImageView>(R.id.img_avatar)
                .loadUrl(bean.avatar) {
                    this.error(R.drawable.img_default_avatar)
                }
        }
        // The default avatar is set as the background in both cases, so it shows behind the image
        // while loading.
        holder.getView<ShapeableImageView>(R.id.img_avatar).setBackgroundResource(R.drawable.img_default_avatar)


        holder.getView<TextView>(R.id.tv_userName).apply {
            text = bean.userName
            // The name's selected state is true only for vipStatus 1 and false otherwise.
            isSelected = bean.vipStatus == 1
        }

        holder.getView<TextView>(R.id.tv_ralnonia_score).apply {
            text = bean.appearanceScore.toString()
        }
        holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.VISIBLE
        holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.VISIBLE

        holder.getView<View>(R.id.iv_ralnonia_flag).visibility = View.GONE

        // 是否女神
        holder.getView<View>(R.id.iv_ralnonia)
            .visibility = if (bean.isGoddess())  View.VISIBLE else  View.GONE

        // A score of zero or less hides both score views, overriding the visible state set just
        // above.
        if (bean.appearanceScore <= 0) {
            holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.GONE
            holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.tv_ralnonia_score_text).visibility = View.VISIBLE
            holder.getView<View>(R.id.tv_ralnonia_score).visibility = View.VISIBLE
        }

        // 会员VIP图标
        val isVip = (bean.sex == 0 && bean.vipStatus == 1)
        // The VIP icon shows only when sex is 0 and vipStatus is 1.
        holder.getView<View>(R.id.iv_vip).visibility = if (isVip) View.VISIBLE else View.GONE
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }
}
