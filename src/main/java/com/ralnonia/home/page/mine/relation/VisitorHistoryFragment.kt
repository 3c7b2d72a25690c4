/*
 * Shows a two-column grid of visit records for one visit type, paged through the view model and
 * reloaded on pull-to-refresh. On view creation it reads the type argument, sets up the list, asks
 * for the newest visits to update the host activity's badges, and loads page one. The adapter's
 * load-more module fetches later pages, and queryPage tracks the last page that loaded. Non-VIP
 * users get a blurred adapter and see the VIP dialog when tapping past its unblurred range.
 */
package com.ralnonia.home.page.mine.relation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutState
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.dpToPx
import app.util2.setOnItemClick
import app.util.EmptyViewFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.VisitorAdapter
import com.ralnonia.home.databinding.FragmentRefreshListBinding
import com.ralnonia.home.page.mine.VisitorActivity
import com.ralnonia.home.page.mine.vm.VisitorViewModel

class VisitorHistoryFragment : BindingFragment<FragmentRefreshListBinding>() {
    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_refresh_list)
    }

    companion object {

        fun newInstance(type: Int): VisitorHistoryFragment {
            return VisitorHistoryFragment().apply {
                // Read back in onViewCreated under the same "type" key, with 2 as the default when
                // missing.
                arguments = bundleOf("type" to type)
            }
        }
    }

    private var visitType = 2

    private val viewModel by viewModels<VisitorViewModel>()
    /**
     * Built lazily on first use, which is in initUI after onViewCreated has read visitType, so the
     * empty view and the adapter's type match the argument rather than the default.
     */
    private val adapter by lazy {
        val isVip = UserSession.vipStatus == 1
        VisitorAdapter(null, !isVip, visitType, 0).apply {
            if (visitType == 2) {
                setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "", R.drawable.ic_who_see_me))
            } else {
                setEmptyView(EmptyViewFactory.createEmptyView(requireContext(), "", R.drawable.ic_i_see_who))
            }
            loadMoreModule.apply {
                isEnableLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                // Requests the next page when five items remain below the visible end.
                preLoadNumber = 5
                setOnLoadMoreListener {
                    loadListData(false)
                }
            }
        }
    }

    /**
     * Last page that loaded successfully; it only advances in the success callback, so a failed
     * load retries the same page number.
     */
    private var queryPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            visitType = getInt("type", 2)
        }
        initUI()
        queryNewestVisit()
        loadListData(true)
    }

    //获取最新 谁看过我；和 我看过谁
    private fun queryNewestVisit() {
        netScope {
            viewModel.queryNewestVisit()
                .onSuccess {
                    it?.apply {
                        (requireActivity() as VisitorActivity).updateLookBadges(this)
                    }
                }
                .action()
        }
    }

    fun scrollToTop() {
        try {
            binding.rvList.smoothScrollToPosition(0)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun showVipDialog() {
        VipDialog().showWithUniqueTag(childFragmentManager)
    }

    private fun loadListData(firstPage: Boolean) {
        netScope {
            try {
                // A refresh restarts at 1; otherwise, after page 3 has loaded, this requests page
                // 4.
                val page = if (firstPage) 1 else queryPage + 1
                viewModel.queryUserVisitRecord(page, visitType)
                    .onSuccess {
                        queryPage = page
                        val newList = it?.data ?: emptyList()
                        if (firstPage) {
                            adapter.setList(newList)
                        } else {
                            adapter.addData(newList)
                        }
                        // A short page ends paging: with a pageSize of 20, a page of 7 items stops
                        // further loads, while a full page of 20 allows another.
                        if (newList.isEmpty() || newList.size < viewModel.pageSize) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    .onFailOrError {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    .onFinal {
                        // Runs on both success and failure, so the pull-to-refresh spinner always
                        // stops.
                        binding.refreshLayout.finishRefresh()
                    }
                    .action()
            } catch (e: Exception) {
                // Exceptions thrown while building the request are reported as a load failure, so
                // the user can retry.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }


    private fun initUI() {
        binding.refreshLayout.apply {
            // The refresh layout's own load-more is off because the adapter's load-more module
            // handles paging.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
            setOnRefreshListener {
                refreshList()
            }
        }
        binding.rvList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                defaultSize = 12.dpToPx()
            }
            addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = 12.dpToPx()
            }
            val padding = 16.dpToPx()
            setPadding(padding, padding, padding, padding)
            this@VisitorHistoryFragment.adapter.apply {
                // Items up to noBlurIndex open for everyone; later positions open the profile only
                // for VIP users.
                setOnItemClick { _, _, position ->
                    if (!UserSession.hasVip() && position > noBlurIndex) {
                        showVipDialog()
                        return@setOnItemClick
                    }
                    ARouter.getInstance().build("/user/personInfoActivity")
                        .withInt("userId", this@VisitorHistoryFragment.adapter.data[position].userId)
                        .navigation()
                }
            }
            adapter = this@VisitorHistoryFragment.adapter
        }
    }

    private fun refreshList() {
        queryNewestVisit()
        val isVip = UserSession.vipStatus == 1
        // Blur is recomputed on each refresh, so a VIP status change takes effect when the list is
        // pulled again.
        adapter.blur = !isVip
        loadListData(true)
    }
}
