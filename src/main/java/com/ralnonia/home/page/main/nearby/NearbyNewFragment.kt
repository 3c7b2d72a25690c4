package com.ralnonia.home.page.main.nearby

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFrgNewNearbyBinding
import com.ralnonia.home.page.main.dialog.FilterDialog
import com.ralnonia.home.page.main2.MainAdFragment
import com.ralnonia.home.page.main2.MainActivity
import com.ralnonia.home.page.person_v2.UserDetailActivity
import com.ralnonia.home.page.statelayout.page.EmptyPage
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import com.ralnonia.home.page.toprank.TopRankNewListActivity
import com.ralnonia.home.request.UserRequest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.UserSession
import app.util2.onSingleClick
import app.widget.rv.setupRecyclerView
import app.lyx.toast.showToast
import app.util2.switchPage
import page.state.StateInfo
import ui.callback.StateListener

class NearbyNewFragment : MainAdFragment<MainFrgNewNearbyBinding>(), StateListener {
    private var topRankLoaded = false
    private var topRankJob: BuildScope? = null

    private val recommendViewModel: RecommendViewModel by activityViewModels()
    /**
     * Scoped to the application's ViewModelStore rather than the activity's, so every screen sees
     * the same instance. It throws if the application is not a BaseApp.
     */
    private val globalInfoViewModel2: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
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

    //筛选条件,用于查询排行.
    private var filterKey: String? = ""
    private var filterValue: String? = ""

    override val rootLayout: ConstraintLayout
        get() = requireView().findViewById(R.id.cv_root)

    private val tabsAdapter: TabsAdapter by lazy {
        TabsAdapter()
    }

    private val filterDialog: FilterDialog by lazy {
        FilterDialog()
    }

    private val vipDialog: VipDialog by lazy {
        VipDialog.newInstance(1)
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_frg_new_nearby)
    }

    override fun onRetry() {
        // Leaves when the config is missing or the feature is off. Elsewhere in this class, a
        // missing config still shows the rank block and still triggers a retry.
        if (AppPrefs.getAppConfig()?.popularWealthIsEnable() != true) {
            return
        }

        //查询财富排行的数据,先取消上一次的请求.
        this.topRankJob?.cancel()
        // Cancelling first stops a slower response from an earlier filter landing after, and
        // overwriting, the newer one.
        this.topRankJob = netScope {
            val type = if (UserSession.instance.isMan) {
                //男生这里,只需要查魅力的数据.
                1
            } else {
                //女生这里,只需要查人气的数据.
                2
            }
            // Always the first page with six entries, which is what the top widget holds.
            val response = userRequest.getPopularWealthTop2(
                type, filterKey, filterValue, 1, 6
            )
            if (response.isSucceed) {
                // The title follows the same gender split as the request type above.
                val title = if (UserSession.instance.isMan) "魅力值" else "人气值"
                binding.widgetTop5.setData(response.data, title) {
                    val activity = requireContext()
                    UserDetailActivity.start(
                        activity, it.userId.toInt()
                    )
                }
            }
        }
    }

    override fun onEmpty() {
        vipDialog.showWithUniqueTag(childFragmentManager)
    }

    private fun refreshMainLocation() {
        val activity = requireActivity()
        if (activity is MainActivity) {
            val currentLocation = globalInfoViewModel2.locationLiveData.value
            activity.requestLocation()
        }
    }

    /**
     * 查询标签页.
     */
    private fun queryTabs() {
        val job = netScope {
            binding.stateLayout.showPage(LoadingPage::class.java, null)
            val response = userRequest.getNearUserFilterList()
            if (response.isSucceed) {
                val data = response.data
                // A null or empty tab list shows the empty page and builds no pager.
                if (data.isNullOrEmpty()) {
                    binding.stateLayout.showPage(EmptyPage::class.java, null)
                    return@netScope
                }

                tabsAdapter.setList(data)

                // One page per tab, in the same order, so pager positions and tab positions refer
                // to the same item.
                val fragments = ArrayList<Fragment>()
                for (bean in data) {
                    fragments.add(
                        RecommendFragmentTabPage.newInstance(bean.nameKey, bean.needVip())
                    )
                }

                val adapter = ViewPager2FragmentAdapter(
                    this@NearbyNewFragment, fragments
                )
                binding.viewPager2.adapter = adapter
                // Keeps the tab highlight in step with swipes. A VIP-only tab still opens for a
                // non-VIP user; the VIP dialog is shown on top.
                binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        tabsAdapter.setSelectedPosition(position)
                        val selectedItem = tabsAdapter.getSelectedItem()
                        selectedItem?.apply {
                            if (needVip() && !UserSession.instance.hasVip()) {
                                onEmpty()
                            }
                        }
                    }
                })

                binding.stateLayout.showContentPage()
            } else {
                // A server-side failure both toasts and shows the error page with the server's
                // message.
                showToast(response.msg)
                binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(message = response.msg))
            }
        }
        // Thrown errors, such as no network, reach here instead of the else branch and get a fixed
        // message.
        job.exceptionListener = { _, _ ->
            binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(message = "请求失败,请检查网络"))
        }
    }

    override fun onResume() {
        super.onResume()
        val data = this.tabsAdapter.data
        // Tabs are only fetched while none are loaded, so returning to the fragment does not
        // rebuild the pager.
        if (data.isNullOrEmpty()) {
            queryTabs()
        }

        if (!topRankLoaded) {
            onRetry()
        }

        // Rechecked on every resume because location permission can change while the fragment is
        // in the background. The banner shows only while location is unusable.
        binding.clLocation.isVisible = !PermissionHelper.canUseLocation(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        netScope {
            //根据当前标签设置筛选项,并弹出筛选框.
            recommendViewModel.filterState.collect {
                val currentTitle = tabsAdapter.getSelectedItem()?.name
                // The "同城" tab is already city-bound, so the online and city options are hidden
                // there.
                filterDialog.setShowOnlineOption(currentTitle != "同城")
                filterDialog.setShowCityOption(currentTitle != "同城")
                filterDialog.showWithUniqueTag(childFragmentManager)
            }
        }


        //男生显示女生图标,女生显示男生图标.
        val isMan = UserSession.instance.isMan
        val iconId = if (isMan) {
            R.drawable.main_top_female
        } else {
            R.drawable.main_top_male
        }

        binding.ivType.setImageResource(iconId)

        binding.rvTabs.apply {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = tabsAdapter
        }
        binding.rvTabs.setupRecyclerView()

        tabsAdapter.setOnItemClickListener { _, _, position ->
            tabsAdapter.setSelectedPosition(position)
            binding.viewPager2.switchPage(position)
        }

        // The chosen province and city become the rank filter key and value. The rank is fetched
        // again before the result is passed to the tab pages.
        filterDialog.setOnConfirm {
            this.filterKey = it.provinceId
            this.filterValue = it.cityId
            //需要重新查询排行.
            onRetry()
            recommendViewModel.postResult(it)
        }

        //进入排行榜页面.
        binding.tvRanking.onSingleClick {
            val intent = Intent(requireActivity(), TopRankNewListActivity::class.java)
            startActivity(intent)
        }

        // Missing config is treated as enabled here.
        binding.llTopRank.isVisible = AppPrefs.getAppConfig()?.popularWealthIsEnable() ?: true
        // Reload repeats both the tab query and the rank query, since either may have failed.
        binding.stateLayout.setReloadListener {
            queryTabs()
            onRetry()
        }

        //点击筛选.
        binding.ivFilter.onSingleClick {
            // The dialog is not shown directly; it opens when filterState emits in the collector
            // above.
            recommendViewModel.filterClick()
        }


        //当用户打开/关闭系统配置时,及时进行修改.
        netScope {
            globalInfoViewModel2.configChangeFlow.collect { state ->
                binding.llTopRank.isVisible = AppPrefs.getAppConfig()?.popularWealthIsEnable() ?: true
                // Retries unless the config explicitly disables the feature, so a null config also
                // retries.
                if(AppPrefs.getAppConfig()?.popularWealthIsEnable() != false){
                    onRetry()
                }
            }
        }


        // Only asks MainActivity for a location; under any other host activity this does nothing.
        binding.btnLocationView.onSingleClick {
            refreshMainLocation()
        }
    }
}
