/*
 * Loads membership data through one shared AssetsRequest. queryVipDescribe hands its response
 * straight back to the caller. queryVipPrice publishes a successful price list to
 * priceListLiveData and otherwise shows the response message as a toast.
 */
package com.ralnonia.core.function.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.VipPowerBean
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.repository.AssetsRequest
import app.lyx.toast.showToast

class VipDialogViewModel: ViewModel(){
    val priceListLiveData = MutableLiveData<List<VipPriceBean>>()
    val assetsRequest = AssetsRequest()

    suspend fun queryVipDescribe(): BasePagingResponse<VipPowerBean> {
        return assetsRequest.queryVipDescribeList()
    }
    suspend fun queryVipPrice() {
        try {
            val response = assetsRequest.queryVipPriceList()
            if (response.isSucceed) {
                // LiveData's value setter must be called on the main thread, so this suspend
                // function needs a caller on that thread.
                priceListLiveData.value = response.data
            } else {
                showToast(response.msg)
            }
        } catch (e: Exception) {
            // Failures are only printed, and priceListLiveData keeps its previous value.
            e.printStackTrace()
        }
    }
}
