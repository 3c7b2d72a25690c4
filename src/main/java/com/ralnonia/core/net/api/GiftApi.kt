/*
 * Declares the gift endpoints. Two parameterless POSTs return the friend and stranger price lists
 * as GiftPriceListBean. rewardGift sends its map entries as form fields and gets a Float back.
 * ApiCenter.giftApi builds this service.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.GiftPriceListBean
import com.ralnonia.core.net.http.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.WeakHashMap

interface GiftApi {

    /**查询礼物列表*/
    @POST("api/app/gift/queryGiftList")
    suspend fun queryGiftList(): BaseResponse<GiftPriceListBean>
    /**查询陌生人礼物列表*/
    @POST("api/app/gift/queryNotFriendGiftList")
    suspend fun queryNotFriendGiftList(): BaseResponse<GiftPriceListBean>

    /**赠送礼物*/
    @FormUrlEncoded
    @POST("api/app/gift/rewardGift")
    suspend fun rewardGift(@FieldMap mParams: WeakHashMap<String, Any?>): BaseResponse<Float>


}
