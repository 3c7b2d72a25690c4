/*
 * Binds one row of a topic ranking from a TopicBean. Two inputs drive the layout. isTop == 1 marks
 * a pinned topic, which shows the pin icon and hides the fire icon, rank number, newest picture
 * and heat degree. orderNum 1 to 3 shows a medal image and picks the matching fire icon, while any
 * other rank shows its number as text. For example, isTop 0 with orderNum 5 shows "5", the default
 * fire icon and the heat degree. isTop 1 with orderNum 2 shows both the pin and the second medal.
 */
package com.ralnonia.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.beautypark.R
import app.image.loadImage

class TopicRankAdapter : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_rank),
    LoadMoreModule {

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, bean: TopicBean) {
        val mImgStickTop: View = holder.getView<ImageView>(R.id.img_stickTop)
        val mIvNewestPic = holder.getView<ImageView>(R.id.iv_newest_pic)
        val mImgTop3 = holder.getView<ImageView>(R.id.img_top3)
        val mTvRankOrder = holder.getView<TextView>(R.id.tv_rank_order)
        val mTvTopicContent = holder.getView<TextView>(R.id.tv_topic_content)
        val mIvHot = holder.getView<ImageView>(R.id.iv_hot)
        val mTvHeatDegree = holder.getView<TextView>(R.id.tv_heat_degree)

        mTvTopicContent.text = bean.content

        mImgStickTop.visibility = if (bean.isTop == 1) View.VISIBLE else View.GONE
        // Only ranks 1, 2 and 3 count as top three. Zero, negative numbers and anything above 3
        // fall through to the plain rank text.
        val isShowTop3 = when (bean.orderNum) {
            1, 2, 3 -> true
            else -> false
        }
        mIvHot.visibility = if (bean.isTop != 1) View.VISIBLE else View.GONE
        mImgTop3.visibility = if (isShowTop3) View.VISIBLE else View.GONE
        mTvRankOrder.visibility =
            if (bean.isTop != 1 && isShowTop3.not()) View.VISIBLE else View.GONE

        // The medal image is set only for ranks 1 to 3. For other ranks the medal view is already
        // hidden above, so its old drawable is never visible.
        when (bean.orderNum) {
            1 -> {
                mImgTop3.setImageResource(R.drawable.ic_topic_hot_top_1)
                mIvHot.setImageResource(R.drawable.ic_rank_fire_1)
            }

            2 -> {
                mImgTop3.setImageResource(R.drawable.ic_topic_hot_top_2)
                mIvHot.setImageResource(R.drawable.ic_rank_fire_2)
            }

            3 -> {
                mImgTop3.setImageResource(R.drawable.ic_topic_hot_top_3)
                mIvHot.setImageResource(R.drawable.ic_rank_fire_3)
            }

            else -> {
                mIvHot.setImageResource(R.drawable.ic_rank_fire_default)
            }
        }
        // 置顶时不显示最新图片
        mIvNewestPic.visibility = if (bean.isTop != 1) View.VISIBLE else View.GONE
        bean.topicPhotoUrl.let {
            // A null or blank URL sets the fallback drawable directly without starting a load.
            // Otherwise the same drawable serves as both placeholder and error image.
            if (it.isNullOrBlank())
                mIvNewestPic.setImageResource(R.drawable.ic_jinghao)
            else
                mIvNewestPic.loadImage(it) {
                    placeholder(R.drawable.ic_jinghao)
                    error(R.drawable.ic_jinghao)
                }
        }

        // The rank text is set for every row, even when the rank view is hidden.
        mTvRankOrder.text = bean.orderNum.toString()
        mTvHeatDegree.text = bean.heatDegree.toString()
        mTvHeatDegree.visibility = if (bean.isTop == 1) View.GONE else View.VISIBLE
    }
}
