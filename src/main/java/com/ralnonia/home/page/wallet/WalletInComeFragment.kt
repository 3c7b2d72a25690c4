/*
 * Shows a paged, pull-to-refresh list of reward records grouped under year-month headers, and
 * opens another screen when a row or one of its child views is tapped. onViewCreated wires the
 * list and the refresh layout, then calls loadData(true); the adapter's load-more listener calls
 * loadData(false) for each later page. Every page is grouped by month and flattened into header
 * rows and content rows. loadedSections lives across pages, so a month that continues onto the
 * next page does not get a second header.
 */
package com.ralnonia.home.page.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.HeaderBean
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentWalletBillBinding
import com.ralnonia.home.page.wallet.vm.WalletViewModel
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.util.EmptyViewFactory
import app.util2.AdapterListeners
import app.util2.BooleanUtils
import app.util2.DateUtil
import app.util2.millis
import app.util2.ToastUtils
import java.util.Date

class WalletInComeFragment : BindingFragment<FragmentWalletBillBinding>() {

    private val walletAdapter: WalletAdapter by lazy {
        WalletAdapter().apply {
            loadMoreModule.apply {
                // Load more does not fire when the first page fails to fill the screen, and
                // preLoadNumber makes it fire when five items remain before the end.
                isEnableLoadMoreIfNotFullPage = false
                preLoadNumber = 5
                setOnLoadMoreListener { loadData(false) }
            }
            // Row taps are routed by rewardWay. Header rows have a null bean and are skipped by
            // the let, and so are rewardWay values without a branch.
            AdapterListeners.setOnItemClick(this) { _, _, position ->
                getItem(position).bean?.let { item ->
                    when (item.rewardWay) {
                        //动态详情
                        1, 9, 8 -> {
                            ARouter.getInstance().build("/wish/DynamicDetailActivityPlus")
                                .withParcelable(
                                    "queryData",
                                    PostDetailQueryBean(
                                        trendId = item.trendsId,
                                        queryType = 5,
                                        userId = item.userId
                                    )
                                ).navigation()
                        }
                        //个人信息页
                        2 -> {
                            ARouter.getInstance().build("/user/personInfoActivity")
                                .withInt("userId", item.userId)
                                .navigation()
                        }
                        //预览相册图片
                        3 -> {
                            // The album photo is wrapped in a one-item LocalMedia list so the
                            // picker's viewer can show it.
                            val media = LocalMedia().apply {
                                androidQToPath = item.albumPhoto
                            }
                            val mediaArray = arrayListOf(media)
                            MediaPickHelper.startPhotoViewWithMedia(requireActivity(), mediaArray)
                        }
                        else -> {
                        }
                    }
                }
            }

            // Child-view taps open a profile for every rewardWay except 25 and 27. For rewardWay 9
            // the id comes from partyWishUserId instead of userId. An id of zero or below opens
            // nothing.
            AdapterListeners.setOnItemChildClick(this) { _, _, position ->
                getItem(position).bean?.let { item ->
                    if (item.rewardWay != 25 && item.rewardWay != 27) {
                        var userId = item.userId
                        if (item.rewardWay == 9) {
                            userId = item.partyWishUserId
                        }
                        if (userId > 0) {
                            ARouter.getInstance().build("/user/personInfoActivity")
                                .withInt("userId", userId)
                                .navigation()
                        }
                    }
                }

            }
        }
    }

    private val walletViewModel by viewModels<WalletViewModel>()

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_wallet_bill)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData(true)
    }

    private fun setupViews() {
        walletAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForType(requireContext(), 21))
        binding.rcvWalletGift.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = walletAdapter
        }
        binding.srlWalletGift.setOnRefreshListener {
            loadData(true)
        }
    }

    /** 已加载过数据的日期集合 */
    private val loadedSections = HashSet<String>()

    /**
     * isRefresh is passed on to queryRewardGiftList. It also decides whether the rows replace the
     * list and whether the month headers start over.
     */
    private fun loadData(isRefresh: Boolean) {
        netScope(this) {
            val result = walletViewModel.queryRewardGiftList(isRefresh)
            // The refresh spinner is stopped here whether or not the result succeeded.
            binding.srlWalletGift.finishRefresh()
            if (result.isSucceed) {
                //每个section分组
                val sections = LinkedHashMap<String, MutableList<RewardListBean>>()
                for (item in result.data) {
                    // Items are bucketed by the year-month string of finalTimeStamp. LinkedHashMap
                    // keeps the months in the order their first item arrives, so section order
                    // follows the server's item order.
                    val date = DateUtil.format(Date(BooleanUtils.orZero(item.finalTimeStamp).millis()), "yyyy年MM月")
                    sections.getOrPut(date) { mutableListOf() }.add(item)
                }
                // This must run before the loop below. Otherwise a refreshed list would lack
                // headers for months seen before the refresh.
                if(isRefresh) loadedSections.clear()
                val list: MutableList<HeaderBean<RewardListBean>> = ArrayList()
                sections.forEach {
                    val curSection = it.key
                    // Example: page one holds items from months A, A, B and yields header A, two
                    // rows, header B, one row. Page two holds items from B, C and yields one B
                    // row, header C, one C row, because B is already in loadedSections.
                    if (!loadedSections.contains(curSection)) {
                        //增加header头
                        list.add(HeaderBean(true, curSection, null))
                        loadedSections.add(curSection)
                    }

                    sections[it.key]?.map {
                        list.add(HeaderBean(false, "", it))
                    }
                }

                // When appending, the new rows land after the existing ones, so a continuing
                // month's items follow its earlier header.
                if (isRefresh) walletAdapter.setList(list) else walletAdapter.addData(list)
                walletAdapter.loadMoreModule.loadMoreComplete()
                // loadMoreComplete re-arms loading, and loadMoreEnd then marks the list finished
                // when no further page exists.
                if (!result.hasNextPage) {
                    walletAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                ToastUtils.show(result.msg)
                walletAdapter.loadMoreModule.loadMoreFail()
            }
        }.setExceptionListener { _, _ ->
            walletAdapter.loadMoreModule.loadMoreFail()
        }.setErrorListener { _, _ ->
            binding.srlWalletGift.finishRefresh()
            // After an error, the refresh stops and load more is switched back on, so scrolling
            // can retry.
            walletAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }
}
