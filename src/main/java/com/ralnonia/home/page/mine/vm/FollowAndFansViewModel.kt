/*
 * Pages two lists of user relations, followed users (type 1) and fans (type 2), from
 * AccountRequest into two lazily built adapters. Each adapter's load-more listener calls its load
 * function with isFresh false to append the next page. A fresh load requests page 1 and replaces
 * the list. Each page counter moves only on success, so a failed page is asked for again next
 * time. Both loads clear the shared loading flow when they finish.
 */
package com.ralnonia.home.page.mine.vm

import androidx.lifecycle.viewModelScope
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.FollowAndFansBean
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.AccountRequest
import com.ralnonia.home.page.mine.relation.adapter.FollowOrFansAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FollowAndFansViewModel : BaseViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    fun setLoading(value: Boolean) {
        // The value is emitted from a launched coroutine, so the flow may still hold the old value
        // when this call returns.
        viewModelScope.launch { mutableLoading.emit(value) }
    }

    private val mAccountRequest = AccountRequest()

    /**
     * Sent as the page size with every request and also used as the end test: a page with fewer
     * items means no more pages.
     */
    private val pageSize: Int = 30

    ///////////////////////////// follow //////////////////////

    /**
     * 关注
     */
    val followAdapter by lazy {
        FollowOrFansAdapter(1).apply {
            loadMoreModule.apply {
                isEnableLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                preLoadNumber = 5
                setOnLoadMoreListener {
                    loadFollow(false)
                }
            }
        }
    }

    /** Set by the list screen when a pull-to-refresh starts. */
    var isRefresh = false

    /**
     * Read on every follow request, so after changing it, call loadFollow(true) so that page 1 is
     * fetched with the new key.
     */
    var followSelectKey = ""
    private var followPage: Int = 1

    fun loadFollow(isFresh: Boolean) {
        viewModelScope.launch {
            try {
                // Example: with followPage at 3, a load-more asks for page 4, and a refresh asks
                // for page 1.
                val targetPage: Int = if (isFresh) 1 else followPage + 1
                fetchFollowList(1, targetPage, followSelectKey)
                    .onSuccess {
                        // Set only once the page arrives, so a failed page 4 leaves followPage at
                        // 3.
                        followPage = targetPage
                        val list = it?.data ?: emptyList()
                        if (isFresh) {
                            followAdapter.setList(list)
                        } else {
                            followAdapter.addData(list)
                        }
                        // Example: a page of 30 items leaves load-more open, while a page of 12 or
                        // 0 items ends it.
                        if (list.isEmpty() || list.size < pageSize) {
                            followAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            followAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }.onFailOrError { followAdapter.loadMoreModule.loadMoreFail() }
                    .onFinal { setLoading(false) }
                    .action()
            } catch (error: Exception) {
                // Covers exceptions thrown while the chain is built or run, doing the same as the
                // fail and final callbacks.
                followAdapter.loadMoreModule.loadMoreFail()
                setLoading(false)
            }
        }
    }


    ///////////////////////////// fans ////////////////////////

    /**
     * 粉丝
     */
    val fansAdapter by lazy {
        FollowOrFansAdapter(2).apply {
            loadMoreModule.apply {
                isEnableLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                preLoadNumber = 5
                setOnLoadMoreListener {
                    loadFans(false)
                }
            }
        }
    }

    var fansSelectKey = ""
    private var fansPage: Int = 1

    fun loadFans(isFresh: Boolean) {
        viewModelScope.launch {
            try {
                // Works like loadFollow but uses the fans counter, key and adapter.
                val targetPage: Int = if (isFresh) 1 else fansPage + 1
                fetchFollowList(2, targetPage, fansSelectKey)
                    .onSuccess {
                        fansPage = targetPage
                        val list = it?.data ?: emptyList()
                        if (isFresh) {
                            fansAdapter.setList(list)
                        } else {
                            fansAdapter.addData(list)
                        }
                        if (list.isEmpty() || list.size < pageSize) {
                            fansAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            fansAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }.onFailOrError { fansAdapter.loadMoreModule.loadMoreFail() }
                    .onFinal { setLoading(false) }
                    .action()
            } catch (error: Exception) {
                fansAdapter.loadMoreModule.loadMoreFail()
                setLoading(false)
            }
        }
    }


    ////////////////////// request ///////////////////////



    private fun fetchFollowList(
        followType: Int, // 1=关注的人，2=粉丝
        pageNum: Int,
        selectKey: String,
    ): ApiResponseFlowChain<PageList<FollowAndFansBean>> = flow {
        // The flow is cold, so the request runs only when the chain built by asApiAction collects
        // it, and it emits exactly one result.
        val result =
            mAccountRequest.queryUserFollowList(followType, pageNum, pageSize, selectKey)
        emit(result)
    }.asApiAction()


    companion object
}
