/*
 * Wraps PayRequest calls for the recharge screen. The price list and Alipay failure report are
 * suspend calls returning BaseResponse directly, while both purchase calls return cold flows that
 * emit one response each. currentPriceId and payType are plain mutable state that callers set.
 */
package com.ralnonia.core.function.pay

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.DiamondPriceListBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.PayRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RechargeViewModel : BaseViewModel() {

    private val payRequest by lazy { PayRequest() }
    var currentPriceId = 0

    // 支付方式 (0: 微信, 1: 支付宝)
    var payType = 0

    /**
     * 支付宝支付失败上报
     */
    suspend fun reportAliPayFail(code: String): BaseResponse<Any> = payRequest.aliPayFail(code)

    /**
     * 请求价格列表
     */
    suspend fun getIntegralPriceList(): BaseResponse<DiamondPriceListBean> = payRequest.queryIntegralPriceList()

    /**
     * 支付宝购买积分
     */
    fun buyAliPayIntegral(integralPriceId: Int): Flow<BaseResponse<String>> = flow {
        // This is a cold flow, so the request runs only when the flow is collected, and runs again
        // on every new collection.
        emit(payRequest.buyAliPayIntegral(integralPriceId))
    }

    /**
     * 微信购买积分
     */
    suspend fun buyWeiXinPayIntegral(integralPriceId: Int): Flow<BaseResponse<String>> = flow {
        emit(payRequest.buyWeiXinPayIntegral(integralPriceId))
    }

    companion object

}
