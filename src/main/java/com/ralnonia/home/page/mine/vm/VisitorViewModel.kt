/*
 * Builds visitor requests as flows. Each method wraps one AccountRequest call in a cold flow and
 * turns it into an ApiResponseFlowChain with asApiAction. The request runs only when the flow is
 * collected.
 */
package com.ralnonia.home.page.mine.vm

import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.NewVisitorBean
import com.ralnonia.core.bean.VisitorBean
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.AccountRequest
import kotlinx.coroutines.flow.flow

class VisitorViewModel : ViewModel() {
    private val accountRequest: AccountRequest by lazy { AccountRequest() }
    val pageSize: Int = 30

    fun queryNewestVisit(): ApiResponseFlowChain<NewVisitorBean> {
        return flow {
            emit(accountRequest.queryNewestVisit())
        }.asApiAction()
    }

    fun queryUserVisitRecord(
        pageNo: Int,
        visitType: Int
    ): ApiResponseFlowChain<PageList<VisitorBean>> {

        return flow {
            // The caller chooses the page number and visitType and must track paging. The page
            // size is fixed at 30.
            emit(accountRequest.queryUserVisitRecord(visitType, pageNo, pageSize))
        }.asApiAction()

    }
}
