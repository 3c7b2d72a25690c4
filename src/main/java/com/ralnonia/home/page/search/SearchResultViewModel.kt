/*
 * Holds the search keyword that the fragments observe, and wraps the hot-rank request as a flow.
 */
package com.ralnonia.home.page.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.HotDynamicBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.home.request.DynamicRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchResultViewModel : BaseViewModel() {
    private val pageIndex = MutableLiveData(0)
    private val mDynamicRequest: DynamicRequest by lazy {
        DynamicRequest()
    }
    private val keyword: MutableLiveData<String> = MutableLiveData()
    /**
     * Read-only for observers, so only setKeyword changes it. setKeyword assigns value directly,
     * which LiveData requires on the main thread.
     */
    val keywordLiveData: LiveData<String> = keyword

    fun getPageIndex():MutableLiveData<Int> = pageIndex


    /**
     * A cold flow, so the request runs each time the flow is collected, not when this method is
     * called.
     */
    fun queryTrendsHotRank(): Flow<BaseResponse<List<HotDynamicBean>>> = flow {
        emit(mDynamicRequest.queryTrendsHotRank())
    }


    fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }

}
