/*
 * Builds the request for one withdrawal record's details. The id goes into a one-entry parameter
 * map sent by ApiCenter.dynamicApi.queryWithdrawalDetail, and the response is returned unchanged.
 */
package com.ralnonia.home.page.invitation

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.WithdrawalDetailBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import java.util.WeakHashMap

class InvitationModel : BaseViewModel() {

    /**
     * 查询提现详情 2
     * @param withdrawalId 提现记录编号
     */
    suspend fun queryWithdrawalDetail2(withdrawalId: Long): BaseResponse<WithdrawalDetailBean> {
        val hashMap = WeakHashMap<String, Any>()
        hashMap["withdrawalId"] = withdrawalId
        return ApiCenter.dynamicApi.queryWithdrawalDetail(hashMap)
    }
}
