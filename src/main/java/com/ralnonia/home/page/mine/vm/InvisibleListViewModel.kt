/*
 * Wraps the hidden-user API calls: a paged list of hidden users, adding a user to the list, and a
 * search by keyword. pageNum records the last page that loaded successfully. Pass isRefresh true
 * to start again at page 1, or false to fetch the next page.
 */
package com.ralnonia.home.page.mine.vm

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.InvisibleBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import java.util.WeakHashMap

class InvisibleListViewModel : BaseViewModel() {

    var pageNum: Int = 1
    val pageSize: Int = 20

    suspend fun queryUserHideList(isRefresh: Boolean): BasePagingResponse<InvisibleBean> {
        // If page 3 was loaded, a non-refresh call asks for page 4. If that call fails, pageNum
        // stays 3, so a retry asks for page 4 again.
        val pageNo = if (isRefresh) 1 else pageNum + 1

        val params = WeakHashMap<String, Any>()
        params["pageNum"] = pageNo
        params["pageSize"] = pageSize
        val response = ApiCenter.dynamicApi.queryUserHideList(params)

        if (response.isSucceed) {
            pageNum = pageNo
        }
        return response
    }

    suspend fun addUserHide2(hideUserId: Int): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        params["hideUserId"] = hideUserId
        return ApiCenter.userApi.addUserHide(params)
    }

    suspend fun searchUserByIdentification(keyword: String): BaseResponse<InvisibleBean> {
        val params = WeakHashMap<String, Any>()
        // Search always asks for the first page of 30 results and keeps no paging state.
        params["pageNum"] = 1
        params["pageSize"] = 30
        params["keyword"] = keyword
        return ApiCenter.dynamicApi.queryUserListByIdentification(params)
    }
}
