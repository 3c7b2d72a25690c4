/*
 * Shows each search-history entry, cut to its first 7 characters plus an ellipsis when longer, and
 * registers the delete icon for child-click callbacks.
 */
package com.ralnonia.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.TopicSearchHistoryBean
import com.ralnonia.beautypark.R

class TopicSearchHistoryAdapter :
    BaseQuickAdapter<TopicSearchHistoryBean, BaseViewHolder>(R.layout.item_topic_search_history),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, bean: TopicSearchHistoryBean) {
        val length = 7
        // For example, "abcdefghij" (10 characters) shows as "abcdefg...", while text of exactly 7
        // characters is shown unchanged.
        holder.getView<TextView>(R.id.tv_content).text =
            if (bean.content.length > length) "${bean.content.substring(0, length)}..." else bean.content
    }
}
