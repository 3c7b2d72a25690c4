/*
 * Serves the wallet screen's requests. Wallet info comes from the assets request, wrapped as an
 * API flow chain. The paged reward gift list (rewardType 2) is returned straight to the caller,
 * and pageNum records the last gift page that loaded successfully.
 */
package com.ralnonia.home.page.wallet.vm

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.core.bean.WalletInfoBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.AssetsRequest
import java.util.WeakHashMap
import kotlinx.coroutines.flow.flow

class WalletViewModel : BaseViewModel() {
    /**
     * 赠品请求的页数
     */
    var pageNum = 1
    private val pageSize = 20
    /**
     * 资产请求
     */
    private val mAssetsRequest: AssetsRequest by lazy { AssetsRequest() }

    /**
     * Emits the single wallet response into a one-item flow, which asApiAction turns into a
     * chainable ApiResponseFlowChain.
     */
    suspend fun queryMyWallet(): ApiResponseFlowChain<WalletInfoBean> = flow {
        emit(mAssetsRequest.queryMyWallet())
    }.asApiAction()

    suspend fun queryRewardGiftList(
        isRefresh: Boolean,
    ): BasePagingResponse<RewardListBean> {
        // This local shadows the field. A refresh asks for page 1; otherwise it asks for the page
        // after the last success, so pageNum 3 gives 4.
        val pageNum = if (isRefresh) 1 else this.pageNum + 1
        val params = WeakHashMap<String, Any>().apply {
            this["rewardType"] = 2
            this["pageNum"] = pageNum
            this["pageSize"] = pageSize
        }
        // The response is returned whether it succeeded or not. Only success moves the field, so a
        // failed page is requested again next time.
        return (ApiCenter.dynamicApi.queryRewardGiftList(params)).also {
            if (it.isSucceed) {
                this.pageNum = pageNum
            }
        }
    }
}
