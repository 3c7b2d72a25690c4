/*
 * Exposes VIP membership data and payment calls to the UI by forwarding each request to one
 * AssetsRequest instance that lives as long as the view model. Detail, price list, privilege list,
 * recharge and pay-info calls are suspend functions that hand back the raw BaseResponse unchanged.
 * Reporting a failed payment instead goes through a flow that asApiAction turns into an
 * ApiResponseFlowChain.
 */
package com.ralnonia.core.function.vip

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.VipChargePayInfoBean
import com.ralnonia.core.bean.VipDetailBean
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.core.bean.VipPrivilegeBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.AssetsRequest
import kotlinx.coroutines.flow.flow

class VipViewModel : BaseViewModel() {

    private val assetsRequest = AssetsRequest()

    var selectedIndex: Int = 0

    suspend fun fetchVipDetail(): BaseResponse<VipDetailBean> = assetsRequest.getVipDetail()

    suspend fun fetchVipPriceList(): BaseResponse<ArrayList<VipPriceBean>> = assetsRequest.queryVipPriceList()

    suspend fun fetchVipPrivilegeList(): BaseResponse<ArrayList<VipPrivilegeBean>> =
        assetsRequest.queryVipPrivilegeShowList()


    suspend fun payVip(
        id: Int,
        channelCode: String,
        payType: Int
    ): BaseResponse<String> = assetsRequest.rechargeVip(id, channelCode, payType)


    suspend fun fetchVipPayInfo(
        rechargeId: Int
    ): BaseResponse<VipChargePayInfoBean> = assetsRequest.queryVipPriceDetailInfo(rechargeId)

    /**
     * Unlike the methods above, this one does not await the response itself; the request is issued
     * from inside the flow body passed to asApiAction.
     */
    suspend fun reportVipPayFail(
        orderNo: String
    ): ApiResponseFlowChain<String> = flow {
        emit(assetsRequest.vipPayFail(orderNo))
    }.asApiAction()

    companion object

}
