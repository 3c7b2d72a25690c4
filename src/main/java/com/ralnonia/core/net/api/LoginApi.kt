/*
 * Declares account endpoints as Retrofit suspend methods: login variants, logout, environment and
 * host checks, captcha sending and checking, registration, password and phone changes, profile
 * tags and photo uploads. Each method turns its annotations and arguments into one HTTP request
 * and resumes with the parsed body. Most take a caller-filled WeakHashMap that is sent as form
 * fields, so the field names and values are chosen by callers, not fixed here.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.CaptchaCheck
import com.ralnonia.core.bean.EnvBean
import com.ralnonia.core.bean.HostBean
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.bean.LogoutReasonBean
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.core.bean.UserInfoCompleteTagBundleBean
import com.ralnonia.core.bean.UserSignBean
import com.ralnonia.core.net.http.BaseFileResponse
import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap

import okhttp3.RequestBody

/**
 * Retrofit generates the implementation at runtime. Every path here lacks a leading slash, so it
 * resolves relative to the base URL's path. A suspend method whose response is not 2xx throws
 * HttpException instead of returning a BaseResponse, and network failures also surface as
 * exceptions to the caller.
 */
interface LoginApi {

    /***--------------帐号系统-----------**/

    @GET("api/Apihost")
    suspend fun getApihost(): BaseResponse<HostBean>

    //登陆
    @FormUrlEncoded
    @POST("net/api/appIndex/userLogin")
    suspend fun userLogin(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    //退出
    @POST("api/app/user/userLogout")
    suspend fun userLogout(@Query("phonenumber") phoneNumber:String,
                           @Query("captcha") captcha:String
                           ,@Query("reason") reason:String): BaseResponse<Any>

    //判断环境
    @FormUrlEncoded
    @POST("api/appEnv/check")
    suspend fun checkHost(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<EnvBean>

    /**
     * 根据类型获取模板
     */
    @FormUrlEncoded
    @POST("api/app/user/outTemplate")
    suspend fun outTemplate(@Field("type") type: String): BaseResponse<MutableList<LogoutReasonBean>>

    /**
     * 用户生物认证时上传
     */
    @Multipart
    @POST("api/common/biopsyCheckUpload")
    suspend fun biopsyCheckUpload(@Part("file\";filename=\"avatar.png") file: RequestBody): BaseFileResponse

    /**
     * 用户生物认证
     */
    @FormUrlEncoded
    @POST("api/common/biopsyCheck")
    suspend fun biopsyCheck(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Boolean>

    //验证码登陆
    @FormUrlEncoded
    @POST("net/api/appIndex/phoneMessageLogin")
    suspend fun phoneMessageLogin(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    /**
     * Follows the same pattern as userLogin. Each map entry becomes one form field whose value is
     * the entry's toString. A null value makes Retrofit throw before any request is sent.
     */
    @FormUrlEncoded
    @POST("net/api/appIndex/phoneLogin")
    suspend fun phoneLogin(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    //发送登陆验证码
    @FormUrlEncoded
    @POST("api/appIndex/sendPostLoginCaptcha")
    suspend fun sendLoginCaptcha(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * Resolves to the same LoginBean type as the login calls, so a successful registration can be
     * handled the same way as a login.
     */
    @FormUrlEncoded
    @POST("api/appIndex/register")
    suspend fun register(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    /**
     * Like every other send...Captcha method in this interface, the response data is typed as
     * String.
     */
    @FormUrlEncoded
    @POST("api/appIndex/sendPostRegisterCaptcha")
    suspend fun sendRegisterCaptcha(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * Posts profile fields and also resolves to LoginBean, so the caller gets the user payload
     * back rather than a bare flag.
     */
    @FormUrlEncoded
    @POST("api/appIndex/improveUserInfo")
    suspend fun improveUserInfo(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    //忘记密码
    @FormUrlEncoded
    @POST("api/appIndex/sendPostForgetCaptcha")
    suspend fun sendForgetCaptcha(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * This is the only method here whose data is parsed as CaptchaCheck; unlike forgetLogin right
     * below, it yields no LoginBean.
     */
    @FormUrlEncoded
    @POST("api/appIndex/forgetCaptchaCheck")
    suspend fun forgetCaptchaCheck(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<CaptchaCheck>

    /**
     * Posts under the same appIndex prefix as the forget-captcha calls, but resolves to LoginBean
     * like the login methods.
     */
    @FormUrlEncoded
    @POST("api/appIndex/forgetLogin")
    suspend fun forgetLogin(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    /**
     * Unlike the appIndex password calls, this one sits under api/app/setter, the same prefix as
     * updateUserPassword and changePhoneNumber.
     */
    @FormUrlEncoded
    @POST("api/app/setter/resetUserPassword")
    suspend fun resetUserPassword(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>


    /**
     * Takes no parameters, so Retrofit sends the POST with an empty body. The data is parsed
     * straight into an ArrayList of ProfessionBean.
     */
    @POST("api/appIndex/queryProfessionList")
    suspend fun queryProfessionList(): BaseResponse<ArrayList<ProfessionBean>>


    //修改登陆密码
    //step1
    @FormUrlEncoded
    @POST("api/appIndex/sendPostChangeCaptcha")
    suspend fun sendChangeCaptcha(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    //step2
    @FormUrlEncoded
    @POST("api/app/setter/updateUserPassword")
    suspend fun updateUserPassword(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    //修改手机号
    //step1

    @FormUrlEncoded
    @POST("api/appIndex/sendPostRestPasswordCaptcha")
    suspend fun sendRestPasswordCaptcha(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    //step2
    @FormUrlEncoded
    @POST("api/app/setter/changePhoneNumber")
    suspend fun changePhoneNumber(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<LoginBean>

    /**
     * 完善用户信息标签
     */

    @FormUrlEncoded
    @POST("api/appIndex/getUserImproveDictDate")
    suspend fun getUserImproveDictDate(@FieldMap mParams: HashMap<String, Any> =HashMap()): BaseResponse<UserInfoCompleteTagBundleBean>



    /*** ---------旧接口处理（其他模块）-----------**/

    @Multipart
    @POST("api/common/upload")
    suspend fun uploadAvatar(@Part("file\";filename=\"avatar.png") file: RequestBody): BaseFileResponse


    //设置密码
    @FormUrlEncoded
    @POST("api/appIndex/setterPassword")
    suspend fun setPassword(@Field("userId") userId: String,@Field("password") password: String): BaseResponse<LoginBean>


    //发送注销验证码
    @FormUrlEncoded
    @POST("api/appIndex/sendPostUserLogoutCaptcha")
    suspend fun sendPostUserLogoutCaptcha(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>


    //获取腾讯签名
    @POST("api/app/user/getTencentUserSign")
    suspend fun getUserSign(): BaseResponse<UserSignBean>

}
