/*
 * Shows one paged list of wallet records: recharge records when type is 0, reward records
 * otherwise, both fetched through WalletGiftViewModel. onViewCreated reads type, builds the
 * adapter, starts observing and then loads, in that order. Each result page is grouped by month
 * into header and item rows. sectionKeys remembers months that already have a header, so later
 * pages append under them rather than repeating the header. Tapping a row opens a result screen, a
 * detail, a profile or a photo preview, depending on type, payWay and rewardWay.
 */
package com.ralnonia.home.page.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.HeaderBean
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentWalletBillBinding
import com.ralnonia.home.page.wallet.vm.WalletGiftViewModel
import app.binding.LayoutState
import app.util.EmptyViewFactory
import app.util2.formatDate
import app.util2.millis
import app.util2.setOnItemClick
import java.util.Date

class WalletBillFragment : BindingFragment<FragmentWalletBillBinding>() {
    companion object {
        /**
         * The type is read back from arguments in onViewCreated, and 0 is used when it is missing.
         */
        fun newInstance(type: Int) = WalletBillFragment().also {
            it.arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    //type:0 余额充值流水，1 消费记录
    private var type = 0

    override fun createBindingConfig() = LayoutState(R.layout.fragment_wallet_bill)

    /**
     * Scoped to this fragment, so results and pageNum survive view recreation.
     */
    private val viewModel by viewModels<WalletGiftViewModel>()

    // Month headers already added to the list, so later pages don't repeat them
    private val sectionKeys = hashSetOf<String>()
    /**
     * Used for both the first load and swipe refresh. Paging state lives in the view model.
     */
    private fun loadData() {
        if (type == 0) {
            viewModel.queryRechargeIntegralList()
        } else {
            viewModel.queryRewardGiftList()
        }
    }

    private fun observeViewModel() {
        viewModel.rewardList.observe(viewLifecycleOwner) { list ->
            binding.srlWalletGift.finishRefresh()
            // Load more is re-enabled and marked complete on every result, before the data is
            // applied.
            walletAdapter.loadMoreModule.isEnableLoadMore = true
            walletAdapter.loadMoreModule.loadMoreComplete()
            if (list.isNotEmpty()) {
                // groupBy keeps keys in first-seen order. Records from March, March and February
                // give a March group and then a February group, each under a yyyy年MM月 key.
                val lists = list.groupBy {
                    formatDate(Date(it.finalTimeStamp.millis()), "yyyy年MM月")
                }
                // Page 1 starts a fresh list, so headers from earlier results are forgotten.
                if (viewModel.pageNum == 1) sectionKeys.clear()
                val list1 = mutableListOf<HeaderBean<RewardListBean>>()
                lists.keys.forEach { key ->
                    if (!sectionKeys.contains(key)) {
                        list1.add(HeaderBean(true, key, null))
                        sectionKeys.add(key)
                    }
                    lists[key]?.map { i2 ->
                        HeaderBean(false, "", i2)
                    }?.apply {
                        list1.addAll(this)
                    }
                }
                // Page 1 replaces the adapter data, and later pages append to it.
                if (viewModel.pageNum == 1) {
                    walletAdapter.setList(list1)
                } else {
                    walletAdapter.addData(list1)
                }
            }
        }
        // When no further page exists, loadMoreEnd shows the end state and stops further load-more
        // calls.
        viewModel.hasNextPage.observe(viewLifecycleOwner) { b ->
            if (!b) walletAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sectionKeys.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUI, because the adapter is built with type.
        arguments?.let {
            type = it.getInt("type", 0)
        }
        initUI()
        observeViewModel()
        loadData()
    }

    /**
     * Assigned in initUI and used by the observers. initUI must run first, since LiveData can
     * deliver a retained value as soon as observation starts.
     */
    private lateinit var walletAdapter: WalletRecordAdapter
    private fun initUI() {
        //刷新
        binding.srlWalletGift.setOnRefreshListener {
            loadData()
        }

        //礼物记录
        binding.rcvWalletGift.layoutManager = LinearLayoutManager(requireContext())
        //加载更多
        val walletAdapter1 = WalletRecordAdapter(type)
        walletAdapter = walletAdapter1

        // Shown when the adapter holds no data.
        walletAdapter1.setEmptyView(EmptyViewFactory.createEmptyViewForType(requireContext(), 21))
        walletAdapter1.loadMoreModule.apply {
            // Loading starts once the list scrolls within 5 items of its end. Load more stays off
            // when the first page does not fill the screen.
            preLoadNumber = 5
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                // Each tab pages its own list: recharge records for type 0, rewards otherwise.
                if (type == 0) viewModel.queryRechargeIntegralList(viewModel.pageNum + 1) else viewModel.loadMoreRewardGiftList()
            }
        }
        // Header rows have a null bean, so tapping one does nothing.
        walletAdapter1.setOnItemClick { _, _, i ->
            val item = walletAdapter1.data[i].bean ?: return@setOnItemClick
            val cashType = item.payWay
            // For type 0, payWay 1 to 3 opens a result screen filled with this record's fields.
            // The return skips the rewardWay dispatch below.
            if (walletAdapter1.type == 0 && cashType in 1..3) {
                ARouter.getInstance()
                    .build("/setting/invitationCashAdvanceResultActivity")
                    .withLong("orderCode", -2)
                    .withString("orderNo", item.orderNo)
                    .withInt("transactionType", item.transactionType)
                    .withInt("payWay", cashType)
                    .withString("payWayChn", item.payWayChn)
                    .withInt("integralNum", item.integralNum)
                    .withString("payTime", item.payTime)
                    .withInt("dateNum", item.dateNum)
                    .withInt("dateType", item.dateType)
                    .navigation()
                return@setOnItemClick
            }
            // rewardWay 1 opens a detail built from trendsId, userId and queryType 5, rewardWay 2
            // opens the profile for userId, and rewardWay 3 previews albumPhoto. Any other value
            // does nothing.
            when (item.rewardWay) {
                1 -> {
                    ARouter.getInstance().build("/wish/DynamicDetailActivityPlus")
                        .withParcelable(
                            "queryData",
                            PostDetailQueryBean(
                                trendId = item.trendsId,
                                queryType = 5,
                                userId = item.userId
                            )
                        )
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/user/personInfoActivity")
                        .withInt("userId", item.userId)
                        .navigation()
                }
                3 -> {
                    MediaPickHelper.startPhotoView(requireActivity(), listOf(item.albumPhoto))
                }
                else -> {}
            }
        }
        // The adapter is attached only after its empty view, load-more settings and click handler
        // are set.
        binding.rcvWalletGift.adapter = walletAdapter1
    }
}
