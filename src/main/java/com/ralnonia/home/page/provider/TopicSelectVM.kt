/*
 * Backs a topic picker, where every adapter's item click goes through selectTopic and is published
 * on selectedTopic for observers to collect. queryHotTopic fills its adapter with the first 50
 * topics from queryTopicLately with an empty keyword. queryTopic records the keyword, cancels the
 * previous search held in queryJob and, after a 500 ms pause, fills searchAdapter with results led
 * by the typed text.
 */
package com.ralnonia.home.page.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.PostRequest
import com.ralnonia.beautypark.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class TopicSelectVM : ViewModel() {

    // recommended topics
    val recommendTopicAdapter: BaseQuickAdapter<TopicBean, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.main_item_topic_recommend) {
            override fun convert(holder: BaseViewHolder, item: TopicBean) {
                holder.setText(R.id.tv_tag_text, item.content)
            }
        }.apply {
            // The lambda reads recommendTopicAdapter only when a click happens, by which time the
            // lazy initializer has finished, so it refers to this same adapter.
            setOnItemClickListener { adapter, view, position ->
                selectTopic(recommendTopicAdapter.getItem(position))
            }
        }
    }

    // recent topics
    val hotTopicAdapter: TopicAdapter by lazy {
        TopicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                selectTopic(hotTopicAdapter.getItem(position))
            }
        }
    }


    private val postRepository by lazy {
        PostRequest()
    }

    /**
     * Holds the pending search so the next call to queryTopic can cancel it before it runs or
     * finishes.
     */
    private var queryJob: Job? = null
    val keyword = MutableLiveData<String>()

    // matched topic list
    val searchAdapter: TopicAdapter by lazy {
        TopicAdapter(false).apply {
            setOnItemClickListener { adapter, view, position ->
                selectTopic(searchAdapter.getItem(position))
            }
        }
    }


    /**
     * 加载最近话题
     */
    fun queryHotTopic() {
        viewModelScope.launch {
            asApiAction(
                flow {
                    emit(
                        postRepository.queryTopicLately(
                            "", 1, 50
                        )
                    )
                }
            ).onSuccess {
                it?.data?.let { it1 -> hotTopicAdapter.setList(it1) }
            }.action()
        }
    }

    /**
     * 推荐话题
     */
    private fun queryRecommendTopic() {
        viewModelScope.launch {
            asApiAction(
                flow {
                    emit(
                        postRepository.queryTopicLately(
                            "", 1, 50
                        )
                    )
                }
            ).onSuccess {
                it?.data?.let { it1 -> recommendTopicAdapter.setList(it1) }
            }.action()
        }
    }


    /**
     * With the default settings there is no replay or buffer, so a topic emitted while nothing is
     * collecting is lost.
     */
    val selectedTopic = MutableSharedFlow<TopicBean>()

    /**
     * 搜索话题
     */
    fun queryTopic(key: String) {
        // Set before the blank check so observers also see a cleared keyword.
        this.keyword.value = key
        queryJob?.cancel()

        // A blank key clears the results without a network call.
        if (key.isBlank()) {
            searchAdapter.setList(emptyList())
            return
        }

        queryJob = viewModelScope.launch {
            // Debounce: typing "a" then "ab" within 500 ms cancels the first job during this
            // delay, so only "ab" is requested.
            delay(500)
            asApiAction(
                flow {
                    emit(
                        postRepository.queryTopicLately(
                            key,
                            1, 50
                        )
                    )
                }
            ).onSuccess {
                // Null data becomes an empty list, so the typed key still appears as the only
                // entry.
                val results = it?.data?.toMutableList() ?: mutableListOf()
                // The match is exact and case-sensitive: key "cat" with [dog, cat] becomes [cat,
                // dog], and with [dog] becomes [TopicBean(-1, "cat"), dog].
                val index = results.indexOfFirst { item -> item.content == key }
                if (index != -1) {
                    val item = results.removeAt(index)
                    results.add(0, item)  // 移到开头
                } else {
                    results.add(
                        0, TopicBean(
                            -1,
                            key
                        )
                    )
                }
                searchAdapter.setList(results)
            }.action()
        }
    }

    private fun selectTopic(topic: TopicBean) {
        // emit suspends, so the click callback launches a coroutine to call it.
        viewModelScope.launch {
            selectedTopic.emit(topic)
        }
    }

}
