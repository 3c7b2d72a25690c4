/*
 * Binds TopicBean items to the hot-topic row layout: the title, an optional stick-to-top flag, a
 * photo and two counters. Entries with a negative id show a fixed new-topic icon and label in
 * place of remote data.
 */
package com.ralnonia.home.page.provider

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.beautypark.R
import app.util2.isTrue
import app.image.loadResourceImage
import app.image.loadUrl

/**
 * When showStick is false, the flag stays hidden for every row, whatever isTop says.
 */
class TopicAdapter(private val showStick: Boolean = true) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.main_item_topic_hot) {

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.setText(R.id.tv_topic, item.content)
        holder.getView<View>(R.id.tv_stickTopFlag).isVisible = item.isTop.isTrue() && showStick
        // A negative id marks the entry for creating a new topic
        if (item.id < 0) {
            holder.getView<ImageView>(R.id.img_photo)
                .loadResourceImage(R.drawable.main_ic_new_topic)
            holder.setText(R.id.tv_momentCount, "新建话题")
            holder.setText(R.id.tv_visitCount, "")
        } else {
            // The new-topic drawable serves as the placeholder while the image loads and as the
            // fallback if the URL fails.
            holder.getView<ImageView>(R.id.img_photo).loadUrl(item.topicPhotoUrl) {
                error(R.drawable.main_ic_new_topic)
                placeholder(R.drawable.main_ic_new_topic)
            }
            // A null trendsNum shows as 0, not as the text null.
            holder.setText(R.id.tv_momentCount, "${item.trendsNum ?: 0}条动态")
            holder.setText(R.id.tv_visitCount, "${item.heatDegree}条浏览")
        }
    }
}
