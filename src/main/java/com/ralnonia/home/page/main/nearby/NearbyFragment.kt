package com.ralnonia.home.page.main.nearby

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.UserSession
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import page.state.StateInfo
import ui.callback.StateListener
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFrgNearbyBinding
import com.ralnonia.home.page.main.dialog.FilterDialog
import com.ralnonia.home.page.main2.MainAdFragment
import com.ralnonia.home.page.person_v2.UserDetailActivity
import com.ralnonia.home.page.statelayout.page.EmptyPage
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import com.ralnonia.home.page.toprank.TopRankListActivity
import com.ralnonia.home.request.UserRequest
import kotlinx.coroutines.cancel

class NearbyFragment :
    MainAdFragment<MainFrgNearbyBinding>(),
    StateListener {

    override fun getRootLayout(): ConstraintLayout =
        requireView().findViewById(R.id.cv_root)

    override fun createBindingConfig() = LayoutState(R.layout.main_frg_nearby)

    private val recommendViewModel by activityViewModels<RecommendViewModel>()

    // 应用级 ViewModel，存放在 BaseApp 的 ViewModelStore 中
    private val globalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // The store and the factory both come from the application, so every screen reaches
            // the same GlobalInfoViewModel instance. This throws if the application is not a
            // BaseApp.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    private val userRequest = UserRequest()

    private var filterCode: String? = ""
    private var filterLabel: String? = ""

    private val mTabsAdapter by lazy { TabsAdapter() }
    private val mFilterDialog by lazy { FilterDialog() }
    /**
     * Built lazily, so the fragment reuses one dialog instance. showWithUniqueTag takes
     * childFragmentManager so the dialog is tied to this fragment.
     */
    private val mVipDialogPlus by lazy { VipDialog.newInstance(1) }

    // VIP弹窗单例，使用实例变量确保只创建一次

    private var topRankJob: BuildScope? = null
    private var topRankLoaded = false

    override fun onResume() {
        super.onResume()

        val data = mTabsAdapter.data
        // Tabs are fetched again on every resume while the adapter is still empty, for example
        // after an earlier request failed. Once tabs are loaded, they are not reloaded.
        if (data.isNullOrEmpty()) {
            queryTabs()
        }

        if (!topRankLoaded) {
            queryTopRankList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        netScope {
            recommendViewModel.filterState.collect {
                val name = mTabsAdapter.getSelectedItem()?.name
                // The "同城" tab hides both the online and the city options. Every other tab, or no
                // selected tab, shows them.
                mFilterDialog.setShowOnlineOption(name != "同城")
                mFilterDialog.setShowCityOption(name != "同城")
                mFilterDialog.showWithUniqueTag(childFragmentManager)
            }
        }

        binding.rvTabs.run {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mTabsAdapter

            ViewClickUtil.setupTabRecycler(this)
        }

        // 点击tab时同步选中状态并切换页面
        mTabsAdapter.setOnItemClickListener { _, _, position ->
            mTabsAdapter.setSelectedPosition(position)
            ViewClickUtil.selectPage(binding.viewPager2, position)
        }

        mFilterDialog.setOnConfirm {
            filterCode = it.provinceId
            filterLabel = it.cityId

            // The ranking is refreshed before the filter result is posted to the shared
            // RecommendViewModel.
            queryTopRankList()

            recommendViewModel.postResult(it)
        }

        // 家底开关关闭时隐藏排行榜，否则显示排行榜
        binding.llTopRank.visibility = if (AppPrefs.getAppConfig()?.popularWealthIsEnable() == false) View.GONE else View.VISIBLE

        // A retry from the error page reloads both the tabs and the ranking, because either
        // request may have failed.
        binding.stateLayout.setReloadListener {
            queryTabs()
            queryTopRankList()
        }

        // 当配置改变时，刷新排行榜
        netScope {
            globalInfoViewModel.configChangeFlow.collect {
                // 先更新可见性
                binding.llTopRank.visibility = if (AppPrefs.getAppConfig()?.popularWealthIsEnable() == false) View.GONE else View.VISIBLE
                // 开关未关闭时才刷新排行榜数据
                if (AppPrefs.getAppConfig()?.popularWealthIsEnable() != false) {
                    queryTopRankList()
                }
            }
        }
    }

    private fun queryTabs() {
        netScope {
            // 显示loading
            binding.stateLayout.showPage(LoadingPage::class.java, null)

            // 请求结果
            val r = userRequest.getNearUserFilterList()

            if (r.isSucceed) {
                val data = r.data

                if (data.isNullOrEmpty()) {
                    binding.stateLayout.showPage(EmptyPage::class.java, null)
                } else {
                    // 处理数据
                    mTabsAdapter.setList(data)

                    // 获取对应的fragment
                    val fragments = data.map {
                        // One page is built per tab, in the same order, so a tab position and a
                        // pager position point to the same item.
                        RecommendFragmentTabPage.newInstance(it.nameKey, it.needVip())
                    }
                    binding.viewPager2.adapter = ViewPager2FragmentAdapter(this@NearbyFragment, fragments)

                    // 监听切换，同步tab选中状态，需要VIP的页面提示开通VIP
                    binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Runs for clicks and swipes alike, which keeps the tab highlight in step
                        // with the pager.
                        override fun onPageSelected(position: Int) {
                            mTabsAdapter.setSelectedPosition(position)

                            val bean = mTabsAdapter.getSelectedItem() ?: return

                            if (!bean.needVip())
                                return

                            // A non-VIP user who reaches a VIP tab still lands on it. Only the VIP
                            // dialog is shown on top.
                            if (!UserSession.hasVip()) {
                                onEmpty()
                            }
                        }
                    })

                    // 显示内容
                    binding.stateLayout.showContentPage()
                }
            } else {
                ToastUtils.showToast(r.msg)
                binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(msg = r.msg))
            }
        }.setExceptionListener {
            // A thrown exception, such as a network failure, gets a fixed message. A failed
            // response instead shows the server's r.msg.
            binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(msg = "请求失败,请检查网络"))
        }
    }

    /**
     * Any earlier ranking request is cancelled before a new one starts, so a slower, older
     * response cannot overwrite the newer list. Nothing is requested while the config is missing
     * or the ranking switch is off.
     */
    override fun onRetry() = queryTopRankList()

    fun queryTopRankList() {
        val config = AppPrefs.getAppConfig()
        if (config == null || !config.popularWealthIsEnable()) return

        topRankJob?.cancel()

        topRankJob = netScope {
            val r = userRequest.getPopularWealthTopLimit2()
            if (r.isSucceed) {
                val title = if (UserSession.isMan) "魅力值" else "人气值"
                // On success, data is required to be non-null. Men see the "魅力值" title and
                // everyone else sees "人气值".
                binding.widgetTop5.setupWithInfo(r.data!!.list, title, clickItem = { itemData ->
                    UserDetailActivity.start(requireContext(), itemData.userId.toInt())
                }, clickTitle = {
                    startActivity(Intent(requireActivity(), TopRankListActivity::class.java))
                })
            }
        }
    }

    override fun onEmpty() {
        mVipDialogPlus.showWithUniqueTag(childFragmentManager)
    }
}
