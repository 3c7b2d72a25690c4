/*
 * Declares app-wide lookup endpoints: version check, notices, banners, default avatars,
 * recommendations, area and city data, introduction text, profile base info, dictionaries, ad
 * windows and function config. Each suspend method sends one request and resumes with a
 * BaseResponse, except queryFrozenReasonList and queryActivityModuleWindowList, which return
 * BasePagingResponse. Parameterless POSTs go out with an empty body, and the methods that take a
 * map send each entry as a form field.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.AdBean
import com.ralnonia.core.bean.AppFunctionConfigBean
import com.ralnonia.core.bean.AppVersionBean
import com.ralnonia.core.bean.BannerBean
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.DefaultAvatarBean
import com.ralnonia.core.bean.IntroduceBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.bean.SystemNoticeBean
import com.ralnonia.core.bean.UserImproveBaseInfo
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap

/**
 * Methods whose HashMap defaults to an empty map can be called with no arguments, and the form
 * body is then empty. queryLatestVersion defaults systemType to 1, which the ad-window note below
 * lists as Android. isShowRalnoniaTab is the only GET, and its 3 is fixed in the path.
 * getCityByCityName puts cityName in the URL query string rather than in the body.
 */
interface SystemApi {

    /**
     * 检测版本
     */
    @FormUrlEncoded
    @POST("api/appIndex/queryLatestVersion")
    suspend fun queryLatestVersion(@Field("systemType") systemType: Int = 1): BaseResponse<AppVersionBean>

    /**
     * 系统公告列表
     */
    @POST("api/appIndex/querySystemNotice")
    suspend fun querySystemNotice(): BaseResponse<ArrayList<SystemNoticeBean>>
    /**
     * Posts with no parameters to a noticeList path, yet parses the data as an ArrayList of
     * BannerBean. Deserialization fills only the BannerBean fields that match what the server
     * returns.
     */
    @POST("api/app/system/noticeList")
    suspend fun queryBannerList(): BaseResponse<ArrayList<BannerBean>>

    /**
     * 随机头像
     */
    @POST("api/appIndex/selectRandomUserDefaultAvatar")
    suspend fun queryDefaultAvatar(): BaseResponse<DefaultAvatarBean>

    /**
     *   同城页推荐
     * 注：默认头像传wp，去随机
     */
    @FormUrlEncoded
    @POST("api/app/appearance/appearanceRecommendationThree")
    suspend fun appearanceRecommendationThree(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<ArrayList<RalnoniaRecommendUserBean>>


    //获取城市信息
    @POST("api/appIndex/getAllAreaList")
    suspend fun getChinaCityData(): BaseResponse<List<ProvinceWheelBean>>


    //获取介绍
    @POST("api/appIndex/queryIntroduceTips")
    suspend fun queryIntroduceTips(): BaseResponse<IntroduceBean>

    //查询完善用户信息基础数据
    @POST("api/appIndex/getUserImproveBaseInfo")
    suspend fun getUserImproveBaseInfo(): BaseResponse<UserImproveBaseInfo>

    //查询加入验证中心
    @GET("api/user/GoodIndexShow/3")
    suspend fun isShowRalnoniaTab(): BaseResponse<Boolean>

    /**
     * 查询冻结
     * code  frozen_reason   AccountFrozenReason
     * code  frozen_type  ForogType
     */
    @FormUrlEncoded
    @POST("api/appIndex/queryDictDataList")
    suspend fun queryFrozenReasonList(@FieldMap mParams: HashMap<String, Any> = HashMap()): BasePagingResponse<CommonDictBean>


    /**
     * 查询字典
     */
    @FormUrlEncoded
    @POST("api/appIndex/queryDictInfo")
    suspend fun queryDictInfo(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<ArrayList<CommonDictBean>>


    /**
     * 查询广告弹窗
     * systemType 1-安卓，2-苹果ios，3-小程序，
     * advertPosition 广告位置 1-主页弹窗,2-检测页面弹窗，3-交友页面弹窗
     */

    @FormUrlEncoded
    @POST("api/app/system/queryActivityModuleWindowList")
    suspend fun queryActivityModuleWindowList(@FieldMap mParams: HashMap<String, Any> =HashMap()): BasePagingResponse<AdBean>



    /**
     * 查询打赏及提示等信息
     */
    @FormUrlEncoded
    @POST("api/app/trends/queryUserGiftConfig")
    suspend fun queryFunctionConfig(@FieldMap mParams: HashMap<String, Any> =HashMap()): BaseResponse<AppFunctionConfigBean>



    //根据名称获取城市信息
    @POST("api/appIndex/getCityByCityName")
    suspend fun getCityByCityName(@Query("cityName") cityName:String): BaseResponse<CityWheelBean>

}
