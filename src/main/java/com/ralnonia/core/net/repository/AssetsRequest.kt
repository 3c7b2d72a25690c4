/*
 * Exposes asset, wallet, VIP and gift-reward endpoints as suspend calls on ApiCenter's pay,
 * account and dynamic APIs. Some calls run inside BaseRequest's executeHttp, while others return
 * the API call's result directly.
 */
package com.ralnonia.core.net.repository

import com.ralnonia.core.net.api.ApiCenter

import java.util.WeakHashMap

/**
 * @description: 资产信息相关网络请求
 **/
class AssetsRequest : BaseRequest() {

    /**
     * systemType defaults to 1 when omitted and is passed through unchanged.
     */
    suspend fun queryIntegralPriceList(systemType: Int = 1) = ApiCenter.payApi.queryIntegralPriceList(systemType)

    suspend fun queryMyWallet() = executeHttp{ApiCenter.accountApi.queryMyWallet()}

    suspend fun vipPayFail(orderNo: String) = executeHttp{ApiCenter.payApi.vipPayFail(orderNo)}

    suspend fun queryVipDescribeList() = ApiCenter.dynamicApi.queryVipDescribeList()

    suspend fun queryVipPriceList() = ApiCenter.dynamicApi.queryVipPriceList()

    suspend fun queryVipPriceDetailInfo(vipPriceId: Int) = ApiCenter.dynamicApi.queryVipPriceDetailInfo(vipPriceId)

    suspend fun rechargeVip(vipPriceId: Int, operation: String, openType: Int) = ApiCenter.payApi.rechargeVip(vipPriceId, operation, openType)

    suspend fun getVipDetail() = ApiCenter.dynamicApi.getVipDetail()

    suspend fun queryVipPrivilegeShowList() = ApiCenter.dynamicApi.queryVipPrivilegeShowList()

    suspend fun queryVipPrivilegeNum() = executeHttp{ApiCenter.accountApi.queryVipPrivilegeNum()}

    suspend fun andrPaySwitch() = executeHttp { ApiCenter.accountApi.andrPaySwitch() }

    suspend fun checkBalanceIsEnough(integralBalanceType: Int) = executeHttp { ApiCenter.accountApi.checkBalanceIsEnough(integralBalanceType) }

    /**
     * Sends rewardWay 1 with the gift and trend ids. For example, trendsId 5 and giftId 3 send
     * {rewardWay=1, giftId=3, trendsId=5}.
     */
    suspend fun rewardGiftToTrend(trendsId: Int, giftId: Int) =
        WeakHashMap<String, Any>().run {
            put("rewardWay", 1)
            put("giftId", giftId)
            put("trendsId", trendsId)
            ApiCenter.dynamicApi.rewardGift(this)
        }


    /**
     * Uses the same rewardGift endpoint as rewardGiftToTrend, but with rewardWay 2 and
     * rewardUserId in place of trendsId.
     */
    suspend fun rewardGiftToPerson(rewardUserId: Int, giftId: Int) =
        WeakHashMap<String, Any>().run {
            put("rewardWay", 2)
            put("giftId", giftId)
            put("rewardUserId", rewardUserId)
            ApiCenter.dynamicApi.rewardGift(this)
        }

}
