/*
 * Exposes topic search and recommended topics as cold flows, each of which runs its request when
 * collected and emits that single response.
 */
package com.ralnonia.home.page.search.vm

import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.bean.TopicSearchBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.repository.PostRequest
import com.ralnonia.home.request.DynamicRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 话题搜索
 */
class TopicSearchViewModel : ViewModel() {
    private val dynamicRequest = DynamicRequest()

    /**
     * 搜索话题
     */
    fun queryInfoByType(page: Int, content: String): Flow<BaseResponse<PageList<TopicSearchBean>>> {
        return flow {
            emit(dynamicRequest.queryTopicListByKeyWord(content, page))
        }
    }


    /**
     * 推荐话题
     */
    fun queryRecommendTopic(): Flow<BaseResponse<PageList<TopicBean>>> {
        return flow {
            // A fresh PostRequest is built on each collection, and the call always asks for the
            // first page of ten topics.
            val postRequest = PostRequest()
            emit(postRequest.queryTopicLately("", 1, 10))
        }
    }
}
