/*
 * Pages through a keyword user search 20 results at a time. pageNum holds the last page that
 * loaded successfully, a refresh asks for page 1, and any other call asks for the page after
 * pageNum.
 */
package com.ralnonia.home.page.main.vm

import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.NearbyBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import java.util.WeakHashMap

class NearbySearchViewModel : BaseViewModel() {


    private var pageNum = 1
    private val pageSize = 20

    suspend fun findUserByKeyword(keyword: String, isRefresh: Boolean): BasePagingResponse<NearbyBean> {

        // For example, after pages 1 and 2 have loaded, pageNum is 2 and the next load asks for
        // page 3. A refresh asks for page 1.
        val page = if (isRefresh) 1 else pageNum + 1

        val map = WeakHashMap<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["keyword"] = keyword

        return ApiCenter.dynamicApi.findUserByKeyword(map).also {
            // pageNum moves only on success, so after a failure the same page is requested again.
            if (it.isSucceed) {
                pageNum = page
            }
        }

    }
}
