/*
 * Declares the Retrofit endpoints for the account area: profile, album edits, background, sign-in,
 * wallet, feature switches, version reporting and freeze appeals. Each method is a suspend call,
 * so it must run inside a coroutine, and it returns the server payload wrapped in BaseResponse.
 * Methods marked @FormUrlEncoded send their parameters as form fields. ApiCenter.accountApi builds
 * the service against the host from ApiHost.onHost().
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.FrozenInfoBean
import com.ralnonia.core.bean.GetSubmoduleBean
import com.ralnonia.core.bean.HasSignBean
import com.ralnonia.core.bean.IsSendIntegralBean
import com.ralnonia.core.bean.MineInfoBean
import com.ralnonia.core.bean.WalletInfoBean
import com.ralnonia.core.net.http.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.WeakHashMap

interface AccountApi {

    /**
     * A POST with no parameters and no form encoding is sent by Retrofit with an empty request
     * body.
     */
    @POST("api/app/person/queryMyPersonInfo")
    suspend fun queryMyPersonInfo(): BaseResponse<MineInfoBean>

    @FormUrlEncoded
    @POST("api/app/person/addUserAlbum")
    suspend fun addUserAlbum(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    @FormUrlEncoded
    @POST("api/app/person/orderUserAlbum")
    suspend fun orderUserAlbum(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    @FormUrlEncoded
    @POST("api/app/person/batchDeleteUserAlbum")
    suspend fun batchDeleteUserAlbum(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    @FormUrlEncoded
    @POST("api/app/person/changeAlbumType")
    suspend fun changeAlbumType(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    @FormUrlEncoded
    @POST("api/app/person/userBackgroundPicture")
    suspend fun setUserBackground(@Field("picturePath") picturePath: String): BaseResponse<String>

    @POST("api/app/person/recoveryBurnAfterReading")
    suspend fun recoveryBurnAfterReading(): BaseResponse<String>

    /**
     * The payload is typed Any, so callers should rely only on the response status, not on the
     * shape of the data.
     */
    @FormUrlEncoded
    @POST("api/app/person/addInvitationCode")
    suspend fun addInvitationCode(@Field("invitationCode") invitationCode: String):BaseResponse<Any>

    @POST("api/app/user/queryIsSendIntegral")
    suspend fun queryIsSendIntegral():BaseResponse<IsSendIntegralBean>

    /**
     * This query and signData both return HasSignBean, so the sign state can be read after either
     * call.
     */
    @POST("api/app/tUserSignin/isOrSign")
    suspend fun isOrSign():BaseResponse<HasSignBean>

    @POST("api/app/tUserSignin/createSign")
    suspend fun signData():BaseResponse<HasSignBean>

    /**
     * This is a GET, so it has no body, and the switch comes back as a bare Int.
     */
    @GET("api/conf/andrPaySwitch")
    suspend fun andrPaySwitch(): BaseResponse<Int>

    @POST("api/app/function/getSubmodule")
    suspend fun getSubmodule(): BaseResponse<ArrayList<GetSubmoduleBean>>

    @POST("api/app/gift/queryMyWallet")
    suspend fun queryMyWallet(): BaseResponse<WalletInfoBean>

    @FormUrlEncoded
    @POST("api/app/user/insertDetail")
    suspend fun insertDetail(@Field("loginTime") time: String): BaseResponse<String>

    @POST("api/app/user/queryVipPrivilegeNum")
    suspend fun queryVipPrivilegeNum(): BaseResponse<Int>

    /**
     * Unlike the other paths, this one sits under net/api and ends in a fixed segment, 3; like the
     * rest, it resolves against the host base URL.
     */
    @GET("net/api/user/VipBoxShow/3")
    suspend fun queryMembershipPrivilegesInfo(): BaseResponse<Boolean>

    /**
     * Kotlin callers that leave out systemType send 1.
     */
    @FormUrlEncoded
    @POST("api/app/user/getCurrentUserVersion")
    suspend fun getCurrentUserVersion(
        @Field("versionName") versionName: String,
        @Field("systemType") systemType: Int = 1
    ): BaseResponse<Any>

    //首页冻结申诉框
    @FormUrlEncoded
    @POST("api/appIndex/appeal")
    suspend fun frozenAppeal(@FieldMap mParams: HashMap<String, Any?> = hashMapOf()): BaseResponse<String>

   //查询申诉理由
    @FormUrlEncoded
    @POST("api/appIndex/queryAppealDetail")
    suspend fun queryFrozenInfo(
        @Field("userId") userId: String,
    ): BaseResponse<FrozenInfoBean>

   //检查余额是否充足
   @FormUrlEncoded
   @POST("api/app/appearance/integralBalanceCheck")
   suspend fun checkBalanceIsEnough(
      @Field("integralBalanceType") integralBalanceType: Int
   ): BaseResponse<String>
}
