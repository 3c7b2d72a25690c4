/*
 * Serves the square search page: deleting one history record or all of them, and fetching random
 * search words, recent search history and the hot topic ranking. Each suspend method makes one
 * call and returns the server response unchanged, so callers must handle errors.
 */
package com.ralnonia.home.page.search.vm

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.bean.TopicSearchHistoryBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.home.request.SystemRequest
import java.util.WeakHashMap

class WorldSearchViewModel : BaseViewModel() {

    private val systemRequest = SystemRequest()
    var pageSize = 20

    /**
     * 删除历史记录
     */
    suspend fun deleteSearchHistory(historySearchRecordId: Int): BaseResponse<String> {
        val param = WeakHashMap<String, Any>()
        // Only the record id is sent; removing the record from any list on screen is left to the
        // caller.
        param["historySearchRecordId"] = historySearchRecordId
        return ApiCenter.dynamicApi.deleteHistorySearch(param)
    }

    /**
     * 删除所有搜索历史
     */
    suspend fun queryHotSearch(): BaseResponse<String> {
        // Calls the delete-all request, so invoking this clears the whole search history.
        return systemRequest.deleteHistorySearchAll()
    }


    /**
     * 随机广场搜索内容
     */
    suspend fun queryRandomSearchWords(): BaseResponse<List<String>> {
        return ApiCenter.dynamicApi.queryDiscoveryRandList()
    }


    /**
     * 历史搜索
     */
    suspend fun querySearchHistory(): BasePagingResponse<TopicSearchHistoryBean> {
        val param = WeakHashMap<String, Any>()
        // Fixed to the first page of 10 records.
        param["pageNum"] = 1
        param["pageSize"] = 10
        return ApiCenter.dynamicApi.queryHistorySearchRecord(param)
    }


    /**
     * 热门话题
     */
    suspend fun queryHotTopics(): BasePagingResponse<TopicBean> {
        return systemRequest.queryHotSuperTopicRank()
    }


}
