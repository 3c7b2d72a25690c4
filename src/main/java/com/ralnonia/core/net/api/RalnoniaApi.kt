/*
 * Declares the Retrofit endpoints for the appearance-score feature; an implementation is built by
 * HttpConfig's service factories, which resolve each relative path against the given base URL.
 * Every method is a suspend POST returning a BaseResponse, whose isSucceed compares the code with
 * HttpCode.SUCCESS. Methods marked FormUrlEncoded send their arguments as form fields, and the
 * rest send no parameters.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.RalnoniaBannerBean
import com.ralnonia.core.bean.RalnoniaCheckInfoBean
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import com.ralnonia.core.bean.RalnoniaCheckStatusBean
import com.ralnonia.core.bean.RalnoniaLuckyDrawBean
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.HashMap

interface RalnoniaApi {
    @POST("api/app/appearance/appearanceBanner")
    suspend fun queryRalnoniaBanner(): BaseResponse<RalnoniaBannerBean>


    @POST("api/app/appearance/appearanceMatch")
    suspend fun queryUserRalnoniaCheckInfo(): BaseResponse<RalnoniaCheckInfoBean>

    @POST("api/app/appearance/checkUserAppearanceStatus")
    suspend fun queryUserRalnoniaCheckStatus(): BaseResponse<RalnoniaCheckStatusBean>


    /**
     * appearancePath and useMethod each become one form field, with the integer written as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("api/app/appearance/appearanceScore")
    suspend fun ralnoniaCheck(
        @Field("appearancePath") appearancePath: String,
        @Field("useMethod") useMethod: Int
    ): BaseResponse<RalnoniaCheckResultBean>

    /**
     * hasPublic is an Int rather than a Boolean, so callers pass the numeric value directly; data
     * comes back as a bare String.
     */
    @FormUrlEncoded
    @POST("api/app/appearance/setUserAppearancePublic")
    suspend fun toggleRalnoniaScoreVisibility(
        @Field("hasPublic") hasPublic: Int
    ): BaseResponse<String>

    /**
     * Response shares RalnoniaCheckResultBean with ralnoniaCheck.
     */
    @FormUrlEncoded
    @POST("api/app/appearance/queryAppearanceScoreDetail")
    suspend fun queryRalnoniaScore(@Field("userId") userId: Int): BaseResponse<RalnoniaCheckResultBean>

    /**
     * Each map entry becomes one form field named by its key, with the value written via
     * toString(). This call posts to the trends path rather than the appearance path.
     */
    @FormUrlEncoded
    @POST("api/app/trends/shareToTrend")
    suspend fun shareRalnoniaToTrend(
        @FieldMap param : HashMap<String,Any>
    ): BaseResponse<String>


    /** 颜值抽奖*/
    @FormUrlEncoded
    @POST("api/app/appearance/luckyDrawByUserId")
    suspend fun queryRalnoniaLuckyDraw(@Field("userId") userId: Int): BaseResponse<RalnoniaLuckyDrawBean>

    /**
     * Takes no input and, unlike the other calls here, carries a List of recommend beans as its
     * data.
     */
    @POST("api/app/appearance/appearanceRecommendation")
    suspend fun queryRalnoniaRecommendUsers(): BaseResponse<List<RalnoniaRecommendUserBean>>


    /**
     * Sends only the photo path; the outcome is read from code and msg, since data is just a
     * String.
     */
    @FormUrlEncoded
    @POST("api/app/appearance/appearancePathAuthContrast")
    suspend fun checkPhotoPornAndIsMySelf(
        @Field("appearancePath") appearancePath: String
    ): BaseResponse<String>

    /**颜值满不满意*/
    @FormUrlEncoded
    @POST("api/app/appearance/satisfiedScore")
    suspend fun ralnoniaSatisfied(
        @Field("appearanceScoreId")appearanceScoreId: Int,
        @Field("satisfiedType") satisfiedType: Int
    ): BaseResponse<String>

}
