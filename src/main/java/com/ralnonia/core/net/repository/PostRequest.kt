/*
 * Sends the dynamic API's post and query calls: posting a moment, fetching hot topics, the
 * remaining trend count, recommended text and a paged topic search. Every public method runs its
 * call through executeHttp or executeList, which it inherits from BaseRequest. The paged search
 * builds its parameter map in a private helper, which queryTopicLately wraps.
 */
package com.ralnonia.core.net.repository

import android.util.Log
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import java.util.WeakHashMap

class PostRequest : BaseRequest() {

    /**
     * 查询话题
     */
    private suspend fun querySuperTopicLately(
        content: String = "",
        pageNum: Int = 1,
        pageSize: Int = 20
    ): BasePagingResponse<TopicBean> {
        // The map keys are the request parameter names sent to querySuperTopicLately.
        val params = WeakHashMap<String, Any>().apply {
            this["content"] = content
            this["pageNum"] = pageNum
            this["pageSize"] = pageSize
        }
        return ApiCenter.dynamicApi.querySuperTopicLately(params)
    }


    suspend fun postMoment(param: HashMap<String, Any>) = executeHttp {
        // If cityName is missing, Kotlin's nullable toString logs the text "null" and does not
        // throw.
        Log.e("获取城市数据111111111", param["cityName"].toString())
        ApiCenter.dynamicApi.addTrends(param)
    }

    suspend fun queryHotTopic(): BaseResponse<PageList<TopicBean>> =
        executeList {
            ApiCenter.dynamicApi.queryHotSuperTopicRank()
        }

    suspend fun queryPrivilegeCount() = executeHttp {
        ApiCenter.dynamicApi.queryResidualTrendsNum()
    }

    /**
     * Unlike the helper, pageNum and pageSize have no defaults here, so callers must pass both.
     */
    suspend fun queryTopicLately(
        content: String = "", pageNum: Int, pageSize: Int
    ): BaseResponse<PageList<TopicBean>> =
        executeList { querySuperTopicLately(content, pageNum, pageSize) }


    suspend fun queryTrendsRecommendText() = executeHttp {
        ApiCenter.dynamicApi.queryTrendsRecommendText()
    }

}
