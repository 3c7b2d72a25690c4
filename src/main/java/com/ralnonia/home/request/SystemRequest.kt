/*
 * Exposes server endpoints as suspend functions, each returning the typed response of one call on
 * an ApiCenter api group (mostly systemApi, some dynamicApi and one loginApi). Some functions
 * return the endpoint's response directly. Others pass the call as a lambda to executeHttp or
 * executeList, inherited from BaseRequest. No state is kept between calls, so they can be made in
 * any order.
 */
package com.ralnonia.home.request

import com.ralnonia.core.bean.AdBean
import com.ralnonia.core.bean.AppFunctionConfigBean
import com.ralnonia.core.bean.AppVersionBean
import com.ralnonia.core.bean.BannerBean
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.DefaultAvatarBean
import com.ralnonia.core.bean.IntroduceBean
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.bean.UserImproveBaseInfo
import com.ralnonia.core.bean.UserInfoCompleteTagBundleBean
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.repository.BaseRequest
import java.util.WeakHashMap

class SystemRequest : BaseRequest() {

    suspend fun queryLatestVersion(): BaseResponse<AppVersionBean> =
        ApiCenter.systemApi.queryLatestVersion()

    /**
     * Paging response comes from dynamicApi, not systemApi, with no paging arguments sent by the
     * caller.
     */
    suspend fun queryHotSuperTopicRank(): BasePagingResponse<TopicBean> =
        ApiCenter.dynamicApi.queryHotSuperTopicRank()

    /**
     * The caller's city name is forwarded unchanged as the single lookup argument.
     */
    suspend fun getCityByCityName(cityName: String): BaseResponse<CityWheelBean> =
        ApiCenter.systemApi.getCityByCityName(cityName)

    suspend fun getChinaCityData(): BaseResponse<List<ProvinceWheelBean>> =
        ApiCenter.systemApi.getChinaCityData()

    suspend fun getUserImproveBaseInfo(): BaseResponse<UserImproveBaseInfo> =
        ApiCenter.systemApi.getUserImproveBaseInfo()

    /**
     * Unlike the direct pass-throughs above, this call is handed to the inherited executeHttp
     * wrapper as a lambda.
     */
    suspend fun queryProfessionList(): BaseResponse<List<ProfessionBean>> = executeHttp {
        ApiCenter.dynamicApi.queryProfessionList()
    }

    suspend fun deleteHistorySearchAll(): BaseResponse<String> =
        ApiCenter.dynamicApi.deleteHistorySearchAll()

    suspend fun getAppearanceRecommendationThree(pageIndex: Int): BaseResponse<ArrayList<RalnoniaRecommendUserBean>> {
        // Builds the query map per call: pageIndex comes from the caller and pageSize is fixed at
        // 3, so pageIndex 2 sends pageIndex=2 and pageSize=3.
        val mParams = WeakHashMap<String, Any>().apply {
            put("pageIndex", pageIndex)
            put("pageSize", 3)
        }
        // The map is captured by the lambda and passed as the endpoint's only argument.
        return executeHttp {
            ApiCenter.systemApi.appearanceRecommendationThree(mParams)
        }
    }

    suspend fun queryBannerList(): BaseResponse<ArrayList<BannerBean>> {
        return ApiCenter.systemApi.queryBannerList()
    }

    /**
     * Returns a paging response directly, without the executeHttp wrapper.
     */
    suspend fun queryFrozenReasonList(): BasePagingResponse<CommonDictBean> {
        return ApiCenter.systemApi.queryFrozenReasonList()
    }

    suspend fun queryIntroduceTips(): BaseResponse<IntroduceBean> {
        return executeHttp {
            ApiCenter.systemApi.queryIntroduceTips()
        }
    }

    suspend fun queryDefaultAvatar(): BaseResponse<DefaultAvatarBean> {
        return executeHttp {
            ApiCenter.systemApi.queryDefaultAvatar()
        }
    }

    suspend fun queryFunctionConfig(): BaseResponse<AppFunctionConfigBean> {
        return ApiCenter.systemApi.queryFunctionConfig()
    }

    /**
     * 引入优化字典查询
     */
    suspend fun getUserImproveDictDate(): BaseResponse<UserInfoCompleteTagBundleBean> {
        // Served by loginApi rather than systemApi, still through executeHttp.
        return executeHttp {
            ApiCenter.loginApi.getUserImproveDictDate()
        }
    }

    suspend fun queryActivityModuleWindowList(): BaseResponse<PageList<AdBean>> {
        // Uses executeList rather than executeHttp, matching the PageList payload of this
        // endpoint.
        return executeList {
            ApiCenter.systemApi.queryActivityModuleWindowList()
        }
    }

    suspend fun isShowRalnoniaTab(): BaseResponse<Boolean> {
        return executeHttp {
            ApiCenter.systemApi.isShowRalnoniaTab()
        }
    }

    /**
     * Private, with the caller supplying the whole query map for queryDictInfo.
     */
    private suspend fun queryDictionary(mParams: WeakHashMap<String, Any>): BaseResponse<ArrayList<CommonDictBean>> {
        return executeHttp {
            ApiCenter.systemApi.queryDictInfo(mParams)
        }
    }
}
