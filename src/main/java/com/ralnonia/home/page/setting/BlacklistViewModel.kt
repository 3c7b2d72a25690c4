/*
 * Fetches one page of the blocked-user list, 30 entries per page, and returns the paged response
 * unchanged so the caller checks success and reads the data.
 */
package com.ralnonia.home.page.setting

import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.InvisibleBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import java.util.WeakHashMap

class BlacklistViewModel : ViewModel() {

    suspend fun loadPage(pageNum: Int): BasePagingResponse<InvisibleBean> {
        val params = WeakHashMap<String, Any>()
        params["pageSize"] = 30
        params["pageNum"] = pageNum
        return ApiCenter.dynamicApi.queryUserBlockList(params)
    }
}
