package com.ralnonia.home.page.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemTopicSearchTopBinding
import app.image.loadUrl
import app.util2.formatCount

class TopicSearchTopAdapter() :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_search_top) {
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val binding = ItemTopicSearchTopBinding.bind(holder.itemView)
        binding.ivAvatar.loadUrl(item.topicPhotoUrl){
            placeholder(R.drawable.ic_jinghao)
            error(R.drawable.ic_jinghao)
        }
        binding.tvName.text = item.content
        // A null trendsNum shows as 0 rather than "null".
        binding.tvCount.text = "${item.trendsNum ?: 0}条动态"

        // The threshold tests readingNum, but the text shows heatDegree. Above 10000 readings,
        // heatDegree goes through formatCount, which writes ten thousand and more in units of ten
        // thousand with a "w" suffix, e.g. 12345 as "1.23w".
        binding.tvCount2.text = if ((item.readingNum ?: 0) > 10000) {
            "${item.heatDegree.formatCount()}次浏览"
        } else {
            "${item.heatDegree}次浏览"
        }
    }
}
