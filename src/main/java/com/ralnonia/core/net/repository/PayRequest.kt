/*
 * Wraps each payment endpoint of ApiCenter.payApi in the inherited executeHttp helper, so
 * coroutine callers get a BaseResponse for buying integral by WeiXin or Ali pay, listing integral
 * prices, recharging VIP and reporting failed orders.
 */
package com.ralnonia.core.net.repository

import com.ralnonia.core.bean.DiamondPriceListBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse

/**
 * Holds no state; every method is a suspend call that passes its arguments unchanged to the payApi
 * method of the same name.
 */
class PayRequest : BaseRequest() {

    suspend fun buyWeiXinPayIntegral(integralPriceId: Int): BaseResponse<String> {
        return executeHttp { ApiCenter.payApi.buyWeiXinPayIntegral(integralPriceId) }
    }

    suspend fun buyAliPayIntegral(integralPriceId: Int): BaseResponse<String> {
        return executeHttp { ApiCenter.payApi.buyAliPayIntegral(integralPriceId) }
    }

    suspend fun queryIntegralPriceList(): BaseResponse<DiamondPriceListBean> {
        return executeHttp { ApiCenter.payApi.queryIntegralPriceList() }
    }

    suspend fun rechargeVip(vipPriceId:Int,operation:String,openType:Int): BaseResponse<String> {
        return executeHttp { ApiCenter.payApi.rechargeVip(vipPriceId,operation,openType) }
    }

    suspend fun weiXinPayFail(orderNo: String): BaseResponse<Any> {
        return executeHttp { ApiCenter.payApi.weiXinPayFail(orderNo) }
    }

    suspend fun aliPayFail(orderNo: String): BaseResponse<Any> {
        return executeHttp { ApiCenter.payApi.aliPayFail(orderNo) }
    }

    /**
     * Unlike the WeiXin and Ali failure reports, which return BaseResponse<Any>, this one is typed
     * BaseResponse<String>.
     */
    suspend fun vipPayFail(orderNo: String): BaseResponse<String> {
        return executeHttp { ApiCenter.payApi.vipPayFail(orderNo) }
    }

}
