/*
 * Fills each row of the layout given by its creator with the topic's content prefixed by "#" and
 * passed through ellipsize with 11.
 */
package com.ralnonia.home.page.wish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.beautypark.R
import app.util2.ellipsize

class RecommendTopicAdapter(layoutId: Int) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: TopicBean) {

        holder.setText(
            R.id.tv_tag_text,
            "#${item.content}".ellipsize(11)
        )
    }

}
