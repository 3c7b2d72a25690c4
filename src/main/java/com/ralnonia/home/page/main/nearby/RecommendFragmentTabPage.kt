/*
 * Shows a paged two-column grid of recommended users with pull-to-refresh and scroll-triggered
 * load-more. Location comes from an application-wide GlobalInfoViewModel and is stored as
 * coordinates on the fragment's NearbyViewModel, which then triggers the first page load. Filter
 * results from the activity-shared RecommendViewModel are debounced, copied onto NearbyViewModel,
 * and cause a reload. queryRecommendUserList tracks pageIndex and drives the adapter's load-more
 * state. The arguments must be read in onViewCreated before the adapter is built, because needVip
 * decides whether content is shown clearly and whether clicks open a profile.
 */
package com.ralnonia.home.page.main.nearby

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.bean.RecommendNearbyBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.RecommendNewAdapter
import com.ralnonia.home.databinding.FragmentRefreshListBinding
import com.ralnonia.home.page.main2.MainActivity
import app.util.Logger
import app.util2.ViewClickUtil
import app.util2.setOnVipItemClickListener
import app.beans.LocationBean
import app.beans.ScreenFilterBean
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.user.UserSession
import app.util.EmptyViewFactory
import ui.callback.StateListener
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class RecommendFragmentTabPage : BindingFragment<FragmentRefreshListBinding>() {
    /**
     * Scoped to the application's ViewModelStore rather than to the activity, so every screen
     * shares one instance. Access throws IllegalStateException if the application is not a
     * BaseApp.
     */
    private val globalInfoModel: GlobalInfoViewModel by ViewModelLazy(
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
    private val recommendModel: RecommendViewModel by activityViewModels()
    private val nearbyModel: NearbyViewModel by viewModels()
    /**
     * Both defaults are replaced in onViewCreated by the values newInstance put into the
     * arguments.
     */
    private var type: String = ""
    private var needVip: Boolean = false
    private lateinit var mRecommendAdapter: RecommendNewAdapter
    /**
     * Holds the last page that loaded successfully. Only onSuccess updates it, so a failed
     * load-more asks for the same next page again.
     */
    private var pageIndex = 1
    /**
     * The pending debounced filter job. handleCityChanged cancels it before starting a new one.
     */
    private var dataScope: BuildScope? = null


    companion object {
        /**
         * The keys "type" and "needVip" must match the ones read in onViewCreated.
         */
        fun newInstance(type: String, needVip: Boolean) = RecommendFragmentTabPage().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putBoolean("needVip", needVip)
            }
        }
    }


    override fun createBindingConfig() = LayoutState(R.layout.fragment_refresh_list)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            type = getString("type", "")
            needVip = getBoolean("needVip", false)
        }
        // Sets the default sex filter to the opposite value: a session sex of 0 gives 1, and any
        // other value gives 0. A later filter result overrides this in applySelectedCity.
        if (UserSession.sex == 0) {
            getNearbyModel().sex = 1
        } else {
            getNearbyModel().sex = 0
        }
        this.mRecommendAdapter =
            RecommendNewAdapter(UserSession.hasVip() && needVip || !needVip).apply {
                setEmptyView(
                    EmptyViewFactory.createEmptyViewForType(
                        requireContext(),
                        7
                    )
                )
                // Both the VIP-item listener and the normal listener go to onItemClick, which
                // applies the VIP gate itself.
                setOnVipItemClickListener { adapter, view, position ->
                    this@RecommendFragmentTabPage.onItemClick(adapter, view, position)
                }
                setOnItemClickListener { adapter, view, position ->
                    this@RecommendFragmentTabPage.onItemClick(adapter, view, position)
                }
                loadMoreModule.apply {
                    isEnableLoadMore = true
                    // Load-more does not fire while the first page doesn't fill the screen.
                    // preLoadNumber 4 starts the next request when the user scrolls within four
                    // items of the end.
                    isEnableLoadMoreIfNotFullPage = false
                    preLoadNumber = 4
                    setOnLoadMoreListener {
                        this@RecommendFragmentTabPage.onLoadMore()
                    }
                }
            }
        binding.rvList.apply {
            val staggerLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // With GAP_HANDLING_NONE the manager does not close column gaps by itself, which
                // is why the scroll listener below invalidates span assignments.
                this.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE

            }//定义的layoutManager为2列、垂直方向。
            layoutManager = staggerLayoutManager
            adapter = mRecommendAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    staggerLayoutManager.invalidateSpanAssignments()//重新计算各列的item分配
                }
            })
        }
        ViewClickUtil.setupRecyclerView(binding.rvList)
        receiverGlobalInfo()
        initDataObserve()
    }

    /**
     * Called by the refresh layout's pull gesture.
     */
    private fun onRefresh() {
        refreshLocation()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!UserSession.hasVip() && needVip) {
            openVipPage()
            return
        }
        val p = ARouter.getInstance().build("/user/personInfoActivity")
        // Assumes every adapter item is a RecommendNearbyBean. The position comes from the adapter
        // callback.
        val item = mRecommendAdapter.data[position] as RecommendNearbyBean
        p.withInt(
            "userId",
            item.yzResult.userId
        )
        p.navigation()
    }

    private fun onLoadMore() {
        queryRecommendUserList(false)
    }

    /**
     * Reloads page 1 only when fine location is granted and a location is already known. Otherwise
     * it may ask the host activity for a location and ends the refresh as failed. A location that
     * arrives later reaches applyCityData through locationLiveData, and that loads the list if it
     * is empty.
     */
    private fun refreshLocation() {
        notifyParentRefresh()
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && getGlobalInfoModel().locationLiveData.value != null
        ) {
            queryRecommendUserList(true)
            return
        }
        if (PermissionHelper.canUseLocation(requireContext())) {
            requestCityPicker()
        }
        binding.refreshLayout.finishRefresh(false)

    }

    private fun requestCityPicker() {
        val activity = requireActivity()
        // A location request is made only when the host is MainActivity. Any other host gets no
        // request.
        if (activity is MainActivity) {
            val data = getGlobalInfoModel().locationLiveData.value
            activity.requestLocation()
        }
    }

    private fun notifyParentRefresh() {
        // requireParentFragment throws IllegalStateException when this fragment has no parent.
        // That exception is caught, so the parent notification is simply skipped.
        try {
            (requireParentFragment() as? StateListener)?.onRetry()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun queryRecommendUserList(refresh: Boolean) {
        netScope(this) {
            // A refresh always asks for page 1. A load-more asks for the next page, so with
            // pageIndex 3 it requests page 4.
            val pageIdx = if (refresh) 1 else pageIndex + 1
            asApiAction(getNearbyModel().nearbyUser2(pageIdx, type))
                .onSuccess {
                    pageIndex = pageIdx
                    val items = it?.data ?: emptyList()
                    if (refresh) {
                        if (items.isEmpty()) {
                            // For an empty first page, empty view 7 is used when either coordinate
                            // is missing and 10 when both are set.
                            if (getNearbyModel()!!.longitude == null || getNearbyModel()!!.latitude == null) {
                                mRecommendAdapter.setEmptyView(
                                    EmptyViewFactory.createEmptyViewForType(
                                        requireContext(),
                                        7
                                    )
                                )
                            } else {
                                mRecommendAdapter.setEmptyView(
                                    EmptyViewFactory.createEmptyViewForType(
                                        requireContext(),
                                        10
                                    )
                                )
                            }
                        }
                        mRecommendAdapter.setList(items)

                    } else {
                        mRecommendAdapter.addData(items)
                    }
                    // A short page means the end has been reached. For example, with pageSize 20,
                    // receiving 13 items ends load-more, while 20 items allows another request.
                    if(items.isNullOrEmpty() || items.size<getNearbyModel().pageSize){//没有更多数据
                        mRecommendAdapter.loadMoreModule.loadMoreEnd(true)//没有更多数据
                    }else{
                        mRecommendAdapter.loadMoreModule.loadMoreComplete()//加载完成
                    }
                }
                .onFailOrError {
                    // pageIndex is left unchanged, so retrying repeats the same page number.
                    mRecommendAdapter.loadMoreModule.loadMoreFail()//加载失败
                }
                .onFinal {
                    // Runs after both success and failure, so the pull-to-refresh indicator always
                    // stops.
                    binding.refreshLayout.finishRefresh();
                }
                .action()
        }
    }

    private fun addDefaultCityOptions(list: ArrayList<ProvinceWheelBean>) {
        // Each call inserts at index 0, so "附近" ends up first and "常驻城市" second. The LiveData's
        // list is changed in place, and this repeats on every emission.
        list.add(0, ProvinceWheelBean("", "常驻城市"))
        list.add(0, ProvinceWheelBean("", "附近"))
    }

    private fun receiverGlobalInfo() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        getGlobalInfoModel().locationLiveData.observe(viewLifecycleOwner) {
            applyCityData(it)
        }
        netScope(this) {
            // On each VIP emission the clear-content flag is recomputed and all items are redrawn.
            getGlobalInfoModel().vipFlow.collect {
                mRecommendAdapter.showClearContent = UserSession.hasVip() && needVip || !needVip
                mRecommendAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null location is ignored. Otherwise the coordinates are stored and empty view 8 is set.
     * Page 1 loads only if the list is empty, so a location update never resets a list that
     * already has items.
     */
    private fun applyCityData(data: LocationBean?) {
        if (data == null) {
            return
        }
        getNearbyModel().longitude = data.longitude
        getNearbyModel().latitude = data.latitude
        mRecommendAdapter.setEmptyView(
            EmptyViewFactory.createEmptyViewForType(
                requireContext(),
                8
            )
        )
        if (mRecommendAdapter.data.size == 0) {
            queryRecommendUserList(true)
        }

    }

    private fun applySelectedCity(e: ScreenFilterBean?) {
        // Overwrites every filter field on NearbyViewModel with the filter result's values,
        // including the sex default chosen in onViewCreated, and then reloads page 1.
        getNearbyModel().sex = e?.sex
        getNearbyModel().startAge = e?.startAge
        getNearbyModel().endAge = e?.endAge
        getNearbyModel().provinceId = e?.provinceId
        getNearbyModel().cityId = e?.cityId
        getNearbyModel().isOnline = e?.isOnline
        getNearbyModel().isNearby = e?.isNearby
        Logger.log("获取选中的城市" + getNearbyModel().provinceId + "===" + e?.provinceId)
        Logger.log("获取选中的城市" + e)
        queryRecommendUserList(true)
    }

    private fun openVipPage() {
        // When the parent is not a StateListener, or there is no parent, the click does nothing.
        try {
            (requireParentFragment() as? StateListener)?.onEmpty()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private suspend fun queryNearWhenSelectCityNoUser() {
        delay(500)
        getNearbyModel()?.resetFilter()
        queryRecommendUserList(true)
    }

    /**
     * Debounces filter results. Each result cancels the pending job and waits 200 ms before
     * applying, so of two results 100 ms apart only the second is applied.
     */
    private fun handleCityChanged(e: ScreenFilterBean?) {
        if (e == null) return
        dataScope?.cancel()
        dataScope = netScope(this) {
            delay(200)
            applySelectedCity(e)
        }
    }

    private fun initDataObserve() {
        binding.refreshLayout.apply {
            // The refresh layout's own load-more is turned off because paging is handled by the
            // adapter's loadMoreModule.
            this.setEnableLoadMore(false)
            this.setEnableOverScrollDrag(true)
            this.setOnRefreshListener { this@RecommendFragmentTabPage.onRefresh() }
        }
        getRecommendModel().result.observe(viewLifecycleOwner) {
            handleCityChanged(it)
        }

        getNearbyModel().provinceList.observe(viewLifecycleOwner) {
            addDefaultCityOptions(it)
        }
    }

    /**
     * These public accessors are what the rest of the class uses. JvmName gives each one a
     * different method name on the JVM.
     */
    @JvmName("globalInfoModelOf")
    fun getGlobalInfoModel(): GlobalInfoViewModel {
        return globalInfoModel
    }

    @JvmName("nearbyModelOf")
    fun getNearbyModel(): NearbyViewModel {
        return nearbyModel
    }

    @JvmName("recommendModelOf")
    fun getRecommendModel(): RecommendViewModel {
        return recommendModel
    }
}
