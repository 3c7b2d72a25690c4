/*
 * ViewModel that holds the filters for the dynamic list (sex, region, coordinates, search text,
 * query type) and the page counters, and turns them into request parameters. Each list query reads
 * the current filters, records the page it asks for in pageNum and returns a cold flow that runs
 * the request only when collected. loadedPage moves only when resetPage is called, so callers
 * confirm a page after it loads. Banner and recommended-user fetches pass straight through to
 * SystemRequest.
 */
package com.ralnonia.home.page.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.user.UserSession
import com.ralnonia.core.bean.BannerBean
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.home.request.DynamicRequest
import com.ralnonia.home.request.SystemRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.WeakHashMap
import java.util.concurrent.ThreadLocalRandom

/**
 * Open, so subclasses can reuse the filter state and paging.
 */
open class DynamicViewModel : ViewModel() {

    // 性别
    var sex: Int? = null

    /**
     * Sent only when queryType is 1 and the value is non-null, like sex and provinceId.
     */
    var cityId: String? = null
    var provinceId: String? = null

    // 经度
    var longitude: Double? = null

    // 纬度
    var latitude: Double? = null

    // 搜索内容
    var content: String? = null

    // 查询类型
    var queryType: Int = 1

    val provinces = MutableLiveData<ArrayList<ProvinceWheelBean>>()
    val cities = MutableLiveData<ArrayList<CityWheelBean>>()

    /**
     * 推荐用户
     */
    var recommendUsers: HashMap<Int, ArrayList<RalnoniaRecommendUserBean>> = hashMapOf()

    var pageType = 3

    /**
     * 动态请求
     */
    private val dynamicRequest = DynamicRequest()

    // 已确认加载的页码
    var loadedPage = 1
        /**
         * Only resetPage writes this, so a query alone never advances paging.
         */
        private set

    // 最近一次请求的页码
    private var pageNum = 1

    /**
     * nextInt(10) yields 0..9, so the result is 1..10.
     */
    fun randomOneToTen() = ThreadLocalRandom.current().nextInt(10) + 1

    /**
     * Range 11..20, built on randomOneToTen.
     */
    fun randomElevenToTwenty() = randomOneToTen() + 10

    fun randomTwentyOneToThirty() = randomOneToTen() + 20

    val systemRequest = SystemRequest()

    /**
     * 获取动态 banner
     */
    suspend fun getBanners(): BaseResponse<ArrayList<BannerBean>> = systemRequest.queryBannerList()


    suspend fun getRecommendUsers(page: Int): BaseResponse<ArrayList<RalnoniaRecommendUserBean>> =
        systemRequest.getAppearanceRecommendationThree(page)

    /**
     * Confirms the last requested page. For example, with loadedPage 2, a non-refresh query
     * requests page 3, and resetPage then sets loadedPage to 3. Without this call the next load
     * asks for page 3 again. After a refresh it sets loadedPage to 1.
     */
    fun resetPage() {
        loadedPage = pageNum
    }

    /**
     * 动态列表
     * @param refresh Boolean 是否刷新
     * @return Flow<BaseResponse<PageList<DynamicBean>>>
     */
    fun queryTrendsListCompat(
        refresh: Boolean
    ): Flow<BaseResponse<PageList<DynamicBean>>> {
        val mParams = WeakHashMap<String, Any>()
        mParams["queryType"] = queryType
        if (!content.isNullOrEmpty()) {
            mParams["content"] = content!!
        }
        // Only types 1, 3, 5 and 6 add extra keys. Any other type sends just queryType, optional
        // content and paging.
        when (queryType) {
            3 -> mParams["searchType"] =
                1
            6 -> {
                if (longitude != null) {
                    mParams["longitude"] = longitude!!
                }
                if (latitude != null) {
                    mParams["latitude"] = latitude!!
                }
            }
            5 -> {
                mParams["userId"] = UserSession.userId
            }
            1 -> {
                if (sex != null) {
                    mParams["sex"] = sex!!
                }
                if (cityId != null) {
                    mParams["cityId"] = cityId!!
                }
                if (provinceId != null) {
                    mParams["provinceId"] = provinceId!!
                }
            }
        }
        // Refresh restarts at page 1; otherwise the query asks for the page after the last
        // confirmed one.
        pageNum = if (refresh) 1 else loadedPage + 1
        mParams["pageNum"] = pageNum
        mParams["pageSize"] = 12

        // The parameters are fixed now, but the request runs on each collection, so collecting
        // twice sends it twice.
        return flow {
            emit(dynamicRequest.queryTrendsCompat(mParams))
        }
    }


    /**
     * Builds the same parameters as queryTrendsListCompat but with 20 items per page, and shares
     * the same pageNum and loadedPage counters.
     */
    fun queryTrendsListCompatBy20(
        refresh: Boolean
    ): Flow<BaseResponse<PageList<DynamicBean>>> {
        val mParams = WeakHashMap<String, Any>()
        mParams["queryType"] = queryType
        if (!content.isNullOrEmpty()) {
            mParams["content"] = content!!
        }
        when (queryType) {
            3 -> mParams["searchType"] =
                1
            6 -> {
                if (longitude != null) {
                    mParams["longitude"] = longitude!!
                }
                if (latitude != null) {
                    mParams["latitude"] = latitude!!
                }
            }
            5 -> {
                mParams["userId"] = UserSession.userId
            }
            1 -> {
                if (sex != null) {
                    mParams["sex"] = sex!!
                }
                if (cityId != null) {
                    mParams["cityId"] = cityId!!
                }
                if (provinceId != null) {
                    mParams["provinceId"] = provinceId!!
                }
            }
        }
        pageNum = if (refresh) 1 else loadedPage + 1
        mParams["pageNum"] = pageNum
        mParams["pageSize"] = 20

        return flow {
            emit(dynamicRequest.queryTrendsCompat(mParams))
        }
    }
}
