/*
 * Sends the dynamic-feed requests (praise, comments and replies, nearby users, hot rank, topic
 * search, delete, hide, report) to ApiCenter.dynamicApi and returns each BaseResponse. Most
 * methods fill a new parameter map with the keys their endpoint expects. They then pass a block
 * calling the API to executeHttp for single results, or to executeList for PageList results; both
 * come from BaseRequest. Four methods call the API directly and return its response without either
 * wrapper: addTrendsOnlyOwn2, deleteTrends2, addNotInterestTrends2 and addTrendsReport2. No state
 * is kept between calls, since each call builds its own map, so the methods can be called in any
 * order.
 */
package com.ralnonia.home.request

import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.DynamicCommentBean
import com.ralnonia.core.bean.DynamicReplyBean
import com.ralnonia.core.bean.HotDynamicBean
import com.ralnonia.core.bean.HowTopBean
import com.ralnonia.core.bean.PraiseBean
import com.ralnonia.core.bean.RecommendNearbyBean
import com.ralnonia.core.bean.TopicSearchBean
import com.ralnonia.core.bean.UserLikeBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.repository.BaseRequest
import java.util.HashMap
import java.util.WeakHashMap

class DynamicRequest : BaseRequest() {

    //动态点赞
    suspend fun addTrendsPraise(trendsId: Int): BaseResponse<PraiseBean> {
        // Keys are string literals, which the JVM keeps reachable, so the weak-keyed entries stay
        // in the map while the request uses it.
        val map: WeakHashMap<String, Any> = WeakHashMap()
        map["trendsId"] = trendsId
        return executeHttp { ApiCenter.dynamicApi.addTrendsPraise(map) }
    }

    //动态留言点赞
    suspend fun addTrendsMessagePraise(
        praiseType: Int,
        messageId: Int?,
        replyId: Int?
    ): BaseResponse<PraiseBean> {
        val map: WeakHashMap<String, Any> = WeakHashMap()
        map["praiseType"] = praiseType
        // Null ids are left out of the map rather than sent, so the caller sets messageId to
        // praise a comment or replyId to praise a reply; praiseType is always sent.
        messageId?.let { map["messageId"] = it } //动态留言Id
        replyId?.let { map["replyId"] = it }    //动态留言回复Id
        return executeHttp { ApiCenter.dynamicApi.addTrendsMessagePraise(map) }
    }

    //动态评论
    suspend fun addTrendsMessage(trendsId: Int, content: String): BaseResponse<Int> {
        val map: WeakHashMap<String, Any> = WeakHashMap()
        map["trendsId"] = trendsId
        map["content"] = content
        return executeHttp { ApiCenter.dynamicApi.addTrendsMessage(map) }
    }

    //动态评论回复
    suspend fun addTrendsMessageReply(
        trendsId: Int,
        trendsMessageId: Int?,
        replayedUserId: Int?,
        replayedId: Int?,
        content: String
    ): BaseResponse<Int> {
        val map: WeakHashMap<String, Any> = WeakHashMap()
        map["trendsId"] = trendsId
        // Each optional id is added only when non-null, while trendsId and content are always
        // sent.
        trendsMessageId?.let { map["trendsMessageId"] = it }  //留言id
        replayedUserId?.let { map["replayedUserId"] = it }    //回复用户id
        replayedId?.let { map["replayedId"] = it }          //需要回复的id
        map["content"] = content
        return executeHttp { ApiCenter.dynamicApi.addTrendsMessageReply(map) }
    }

    //附近用户
    suspend fun queryNearBy(
        map: WeakHashMap<String, Any>
    ): BaseResponse<PageList<RecommendNearbyBean>> {
        // The caller supplies the whole map, so it must put in any paging or location keys itself.
        return executeList { ApiCenter.dynamicApi.nearbyUser(map) }
    }

    //获取动态排行
    suspend fun queryTrendsHotRank(): BaseResponse<List<HotDynamicBean>> {
        return executeHttp { ApiCenter.dynamicApi.queryTrendsHotRank() }
    }

    //动态兼容页面
    suspend fun queryTrendsCompat(map: WeakHashMap<String, Any>): BaseResponse<PageList<DynamicBean>> {
        return executeList { ApiCenter.dynamicApi.queryTrendsCompat(map) }
    }

    //动态评论列表
    suspend fun queryTrendsMessage(
        trendsId: Int,
        pageNum: Int
    ): BaseResponse<PageList<DynamicCommentBean>> {
        val map: WeakHashMap<String, Any> = WeakHashMap()
        map["trendsId"] = trendsId
        // The page size is fixed at 20 here; only pageNum varies between calls.
        map["pageSize"] = 20
        map["pageNum"] = pageNum
        return executeList { ApiCenter.dynamicApi.queryTrendsMessage(map) }
    }

    //动态评论回复
    suspend fun queryTrendsMessageReply(
        trendsId: Int,
        trendsMessageId: Int,
    ): BaseResponse<PageList<DynamicReplyBean>> {
        val map: WeakHashMap<String, Any> = WeakHashMap()
        map["trendsId"] = trendsId
        map["trendsMessageId"] = trendsMessageId
        // Replies are always fetched as page 1 with a size of 100, so any replies beyond the first
        // 100 are not returned by this call.
        map["pageNum"] = 1
        map["pageSize"] = 100
        return executeList { ApiCenter.dynamicApi.queryTrendsMessageReply(map) }
    }

    //切换动态仅自己可见
    suspend fun addTrendsOnlyOwn2(
        bean: DynamicBean,
    ): BaseResponse<String> {
        // Sends the opposite of the current flag: isOnlyOwn 0 sends 1, and any other value, such
        // as 1, sends 0. No wrapper is used, so the raw API response is returned.
        return ApiCenter.dynamicApi.addTrendsOnlyOwn(bean.trendsId, if (bean.isOnlyOwn == 0) 1 else 0)
    }

    //动态主题搜索
    suspend fun queryTopicListByKeyWord(
        content: String,
        pageNum: Int
    ): BaseResponse<PageList<TopicSearchBean>> {
        val params: WeakHashMap<String, Any> = WeakHashMap()
        params["content"] = content
        // searchType is fixed at 2 and pageSize at 20; only content and pageNum come from the
        // caller.
        params["searchType"] = 2
        params["pageSize"] = 20
        params["pageNum"] = pageNum
        return executeList { ApiCenter.dynamicApi.queryInfoByTopic(params) }
    }

    //动态删除
    suspend fun deleteTrends2(
        trendsId: Int,
    ): BaseResponse<String> {
        // Calls the API directly with the id as a plain argument, without executeHttp.
        return ApiCenter.dynamicApi.deleteTrends(trendsId)
    }

    //动态评论删除
    suspend fun deleteTrendsMessage(
        trendsId: Int, messageId: Int
    ): BaseResponse<Int> {
        val params: WeakHashMap<String, Any> = WeakHashMap()
        params["trendsId"] = trendsId
        params["messageId"] = messageId
        return executeHttp { ApiCenter.dynamicApi.deleteTrendsMessage(params) }
    }


    //不感兴趣
    suspend fun addNotInterestTrends2(
        trendsId: Int
    ): BaseResponse<String> {
        // Like deleteTrends2, this passes the id straight to the API with no wrapper.
        return ApiCenter.dynamicApi.addNotInterestTrends(trendsId)
    }

    //动态举报
    suspend fun addTrendsReport2(
        trendsId: Int,
        reportType: String,
    ): BaseResponse<String> {
        val params: WeakHashMap<String, Any> = WeakHashMap()
        params["trendsId"] = trendsId
        params["reportType"] = reportType
        // The map is sent directly, so the response is returned exactly as the API gives it.
        return ApiCenter.dynamicApi.addTrendsReport(params)
    }

    //如何涨赞
    suspend fun howTop(): BaseResponse<HowTopBean> {
        return executeHttp { ApiCenter.dynamicApi.howTop() }
    }

    //点赞列表
    suspend fun queryLikeList(
        trendsId: Int,
        queryPage: Int,
        pageSize: Int,
    ): BaseResponse<PageList<UserLikeBean>> {
        // Unlike the other methods, the parameters go in a HashMap built inside the block given to
        // executeList, and pageNum takes the value of queryPage.
        return executeList {
            val params: HashMap<String, Any> = HashMap()
            params["trendsId"] = trendsId
            params["pageNum"] = queryPage
            params["pageSize"] = pageSize
            ApiCenter.dynamicApi.queryTrendsPraiseList(params)
        }
    }

    /**
     * Declared with no members.
     */
    companion object
}
