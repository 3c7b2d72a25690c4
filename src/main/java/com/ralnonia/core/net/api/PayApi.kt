/*
 * Declares payment endpoints. Purchase calls post a price id and get String data back, failure
 * reports post an orderNo, and there is also a price-list query and a VIP recharge. Int fields are
 * sent as their decimal text in a form-encoded body.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.DiamondPriceListBean
import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * queryIntegralPriceList sends systemType 1 unless the caller passes another value, because Kotlin
 * fills in the default before Retrofit sees the argument.
 */
interface PayApi {

   //购买检测礼包（参加检测&微信)
   @FormUrlEncoded
   @POST("api/app/vip/buyWeiXinPayIntegral")
   suspend fun buyWeiXinPayIntegral(@Field("integralPriceId") integralPriceId: Int): BaseResponse<String>

   //微信交易失败
   @FormUrlEncoded
   @POST("api/app/vip/weiXinPayFail")
   suspend fun weiXinPayFail(@Field("orderNo") orderNo: String): BaseResponse<Any>

   //购买检测礼包（参加检测&支付宝)
   @FormUrlEncoded
   @POST("api/app/vip/buyAliPayIntegral")
   suspend fun buyAliPayIntegral(@Field("integralPriceId") integralPriceId: Int): BaseResponse<String>

   //支付宝交易失败
   @FormUrlEncoded
   @POST("api/app/vip/aliPayFail")
   suspend fun aliPayFail(@Field("orderNo") orderNo: String): BaseResponse<Any>


   //查询加入验证中心金额（钻石：开通魔修）
   @FormUrlEncoded
   @POST("api/app/vip/queryIntegralPriceList")
   suspend fun queryIntegralPriceList(@Field("systemType") systemType: Int = 1): BaseResponse<DiamondPriceListBean>

   // 加入充值vip
   @FormUrlEncoded
   @POST("api/app/vip/rechargeVip")
   suspend fun rechargeVip(
      @Field("vipPriceId") vipPriceId: Int,
      @Field("operation") operation: String,
      @Field("openType") openType: Int, //1钻石   2 积分
   ): BaseResponse<String>

   // vip支付失败
   @FormUrlEncoded
   @POST("api/app/vip/vipPayFail")
   suspend fun vipPayFail(@Field("orderNo") orderNo: String): BaseResponse<String>
}
