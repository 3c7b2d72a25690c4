/*
 * Loads one page of the discover feed into DynamicDiscoverFragment and attaches recommended users
 * to a fixed item on pages 1 to 3. The suspend function shows a loading state if needed, fetches
 * the recommendations through dynamicViewModel, and waits 500 ms. It then registers success and
 * failure handlers on the given ApiResponseFlowChain and runs the chain with action(). On success,
 * a refresh replaces the adapter list and a later page is appended. Load-more ends once a page
 * brings fewer than pageType items.
 */
package com.ralnonia.home.page.main

import app.util.EmptyViewFactory
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.home.databinding.FragmentDynamicDiscoverBinding
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import kotlinx.coroutines.delay

suspend fun DynamicDiscoverFragment.loadTrendsPage(
    refresh: Boolean,
    liveData: ApiResponseFlowChain<PageList<DynamicBean>>
) {
    // The full-screen loading page is shown only for a refresh not started by the pull gesture,
    // because a pull already shows its own indicator.
    if (refresh && !binding.srlDynamic.isRefreshing) {
        binding.stateLayout.showPage(LoadingPage::class.java, null)
    }
    // loadedPage is read only after resetPage, so the branch below sees whatever value resetPage
    // leaves.
    dynamicViewModel.resetPage()
    var result1: BaseResponse<ArrayList<RalnoniaRecommendUserBean>>? = null
    var result2: BaseResponse<ArrayList<RalnoniaRecommendUserBean>>? = null
    var result3: BaseResponse<ArrayList<RalnoniaRecommendUserBean>>? = null
    // Only pages 1, 2 and 3 fetch recommended users, each page from its own random range; any
    // other page leaves all three results null.
    when (dynamicViewModel.loadedPage) {
        1 -> {
            result1 =
                dynamicViewModel.getRecommendUsers(dynamicViewModel.randomOneToTen())
        }
        2 -> {
            result2 =
                dynamicViewModel.getRecommendUsers(dynamicViewModel.randomElevenToTwenty())
        }
        3 -> {
            result3 =
                dynamicViewModel.getRecommendUsers(dynamicViewModel.randomTwentyOneToThirty())
            // Page 3 retries with the eleven-to-twenty range when the first reply does not hold
            // exactly three users, and a null reply counts as a mismatch.
            if (result3?.data?.size != 3) {
                result3 = dynamicViewModel.getRecommendUsers(dynamicViewModel.randomElevenToTwenty())
            }
        }
    }
    delay(500)
    liveData.onSuccess {
        // A null response body becomes an empty list, which leads to the empty-view branch on a
        // refresh.
        val data = it?.data ?: emptyList()
        val list: MutableList<DynamicBean>
        //把推荐用户挂到当前页指定位置的动态上
        if (dynamicViewModel.loadedPage == 1) {
            list = data.toMutableList()
            // Page 1 attaches the users to the third item only if it exists; for example, with
            // five items, result1 goes on index 2, while a two-item page shows no recommendations.
            if (list.size >= 3) {
                val bean = list[2]
                bean.discoverUser = result1?.data
                list.removeAt(2)
                list.add(2, bean)
            }
        } else if (dynamicViewModel.loadedPage == 2) {
            list = data.toMutableList()
            if (list.size >= 1) {
                val bean = list[0]
                bean.discoverUser = result2?.data
                list.removeAt(0)
                list.add(0, bean)
            }
        } else if (dynamicViewModel.loadedPage == 3) {
            list = data.toMutableList()
            // Page 3 needs at least nine items, because the users are attached to the ninth.
            if (list.size >= 9) {
                val bean = list[8]
                bean.discoverUser = result3?.data
                list.removeAt(8)
                list.add(8, bean)
            }
        } else {
            list = data.toMutableList()
        }
        if (refresh) {
            mDynamicAdapter.setList(list)
            binding.srlDynamic.finishRefresh()
            if (list.isNotEmpty()) {
                val bean = list.first()
                val fileType = bean.fileType
                // Only queryType 1 scrolls back to the top after a refresh.
                if (dynamicViewModel.queryType == 1) {
                    binding.rcvDynamic.smoothScrollToPosition(0)
                }

            } else {
                // The old empty view is cleared before a new one is chosen by queryType: type 2
                // gets variant 1, types 3 and 4 get guided variant 5, and all other types get
                // variant 2.
                mDynamicAdapter.removeEmptyView()
                //不同的条件，传递空的状态不同
                mDynamicAdapter.setEmptyView(
                    when {
                        dynamicViewModel.queryType == 2 -> {
                            EmptyViewFactory.createEmptyViewForType(requireContext(), 1)
                        }
                        dynamicViewModel.queryType == 3 || dynamicViewModel.queryType == 4 -> {
                            EmptyViewFactory.createEmptyViewForTypeWithGuide(requireActivity(), 5)
                        }
                        else -> {
                            EmptyViewFactory.createEmptyViewForType(requireContext(), 2)
                        }
                    }
                )

            }
        } else {
            mDynamicAdapter.addData(list)
        }
        // A full page keeps load-more open; for example, with pageType 10, a page of 10 items
        // completes the load, while a page of 7 ends it.
        if (list.isNotEmpty() && list.size >= dynamicViewModel.pageType) {
            mDynamicAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mDynamicAdapter.loadMoreModule.loadMoreEnd(true)
        }
        binding.rcvDynamic.invalidateItemDecorations()


        binding.stateLayout.showContent()

    }
        .onFailOrError {
            // Load-more is marked failed on every failure, whether or not this is a refresh.
            mDynamicAdapter.loadMoreModule.loadMoreFail()
            // As with loading, the error page only appears for a refresh not driven by the pull
            // gesture, while the pull indicator is stopped on any refresh.
            if (refresh && !binding.srlDynamic.isRefreshing) {
                binding.stateLayout.showPage(ErrorPage::class.java, null)

            }
            if (refresh) {
                binding.srlDynamic.finishRefresh()
            }
        }
        .action()
}
