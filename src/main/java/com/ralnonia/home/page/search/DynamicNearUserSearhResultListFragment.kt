/*
 * Shows a pageable list of user search results, and from each row the user can open a profile,
 * start a chat, or follow and unfollow. All filters live in one ScreenBackBean. The hosting
 * activity feeds text into it through the shared SearchResultViewModel and the public setters, and
 * each change reloads page 1 through loadList. requestSearchList asks DynamicUserSearchViewModel
 * for one page, replaces or appends adapter rows, and syncs the SmartRefreshLayout state.
 * Pull-to-refresh is handed to the activity bound with bindActivity, while load-more stays local.
 */
package com.ralnonia.home.page.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicNewUserSearchListAdapter
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.page.search.vm.DynamicUserSearchViewModel
import com.ralnonia.home.request.SystemRequest
import kotlinx.coroutines.launch
import app.beans.LocationBean
import app.beans.ScreenBackBean
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.addOnItemChildClickListener
import app.util2.addOnItemClickListener
import app.util2.dp2px
import app.util2.shortToast
import app.util.EmptyViewFactory
import app.binding.dialog.BottomDialog
import ui.refresh.syncRefreshState

class DynamicNearUserSearhResultListFragment : BaseFragment() {
    /**
     * Fragment-scoped, so it lives as long as this fragment; it runs both the search requests and
     * the follow requests.
     */
    private val searchViewModel: DynamicUserSearchViewModel by viewModels()
    /**
     * Built on first use and reused each time a follow request comes back with code 101.
     */
    private val mVipOfFollow: VipDialog by lazy {
        VipDialog.newInstance(4)
    }
    /**
     * Holds every search filter and the page number sent with each search; it is changed in place,
     * never replaced.
     */
    private var searchParams = ScreenBackBean()
    /**
     * Page counter read and written only by requestList, separate from loadedPage.
     */
    private var listPage = 1
    private var needRefresh = true
    private val userAdapter: DynamicNewUserSearchListAdapter by lazy {
        DynamicNewUserSearchListAdapter()
    }
    private val systemRequest = SystemRequest()

    var cityId = ""

    /**
     * Built on the first chat tap, so it captures the viewLifecycleOwner of the view alive at that
     * moment; touching it without an attached activity or a view throws.
     */
    private val mDynamicManager: DynamicManager by lazy {
        DynamicManager(
            requireActivity(), childFragmentManager, viewLifecycleOwner
        )
    }
    /**
     * Stays null until bindActivity is called; while it is null, pull-to-refresh does nothing
     * here.
     */
    private var searchActivity: SearhUserResultListActivity? = null

    /**
     * Looked up from the current view on each use, which must happen after onCreateView has returned a view.
     */
    private val mRefreshLayout: SmartRefreshLayout
        get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private val mRvList: RecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.rv_list)

    /**
     * Scoped to the hosting activity, which is how keyword changes reach this fragment.
     */
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()

    // Shared with the whole application through BaseApp's ViewModelStore
    private val globalInfoViewModel: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // The store and the factory both come from the application, so the instance outlives
            // this fragment and its activity; an application not of type BaseApp throws here.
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
    /**
     * Last page that returned at least one row; load-more asks for the page after it.
     */
    var loadedPage = 0
    private fun onKeywordChanged(keyword: String?) {
        // A null keyword is ignored, so LiveData holding null never triggers a reload.
        if (keyword == null) return
        searchParams.content = keyword
        loadList(true)
        needRefresh = false
    }

    private fun bindRefreshListeners() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes through the activity rather than loadList.
                searchActivity?.refreshSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadList(false)
            }
        })
    }

    private fun initUI() {
        mRvList.apply {
            // 初始化布局管理器
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // 初始化列表适配器
            adapter = userAdapter

            // 初始化列表分割线
            addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = dp2px(10)
                setEndEdgeEnabled(true)
            }

            // 监听列表项条目的Click事件
            userAdapter.addOnItemClickListener { _, view, position ->
                val bean = userAdapter.data[position] as DynamicUserSearchBean
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("userId", bean.userId).navigation()
            }
            // 监听列表项条目的子控件Click事件
            userAdapter.addOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_chat -> {
                        val bean = userAdapter.data[position] as DynamicUserSearchBean
                        mDynamicManager.startPrivateChatByUser(
                            bean.accid.orEmpty(), bean.userId, bean.userName
                        )
                    }

                    R.id.btn_follow -> {
                        val bean = userAdapter.data[position] as DynamicUserSearchBean
                        // Types 1 and 2 ask for confirmation before unfollowing, while 3 and 4
                        // follow at once; any other value does nothing.
                        when (bean.followType) {
                            1 -> {
                                showCancelFollowDialog(position, bean)
                            }

                            2 -> {
                                showCancelFollowDialog(position, bean)
                            }

                            3 -> {
                                addFollow(bean,position)
                            }

                            4 -> {
                                addFollow(bean,position)
                            }
                        }
                    }
                }
            }
        }
    }

    public fun loadList(isRefresh: Boolean) {
        requestSearchList(isRefresh)
    }

    private fun requestSearchList(refresh: Boolean) {
        netScope {
            // The empty view is set before each request, so it shows whenever the returned page
            // leaves the adapter empty.
            userAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForTypeWithGuide(requireContext(), 1))
            // Example: with loadedPage 2, load-more requests page 3, and a refresh always asks for
            // page 1.
            val pageNum = if (refresh) 1 else loadedPage + 1
            searchParams.pageNum=pageNum
            val pagingData = searchViewModel.searchUsers(searchParams)
            if (pagingData.isSucceed) {
                // An empty page leaves loadedPage unchanged, so the next load-more asks for that
                // same page again.
                if (pagingData.data.size > 0) {
                    loadedPage = pageNum
                }
                if (refresh) {
                    // On refresh setList replaces all rows; on load-more addData appends.
                    userAdapter.setList(pagingData.data)
                } else {
                    userAdapter.addData(pagingData.data)
                }
                // The refresh or load-more state is synced after success and after failure.
                syncRefreshState(mRefreshLayout, true)
            } else {
                syncRefreshState(mRefreshLayout, false)
            }
        }
    }

    private fun requestList(refresh: Boolean) {
        // Same paging rule as requestSearchList, but tracked by listPage, which advances on any
        // success, even an empty one.
        val queryPage = if (refresh) 1 else listPage + 1
        lifecycleScope.launch {
            searchViewModel.queryInfoByType(queryPage, searchParams.content.toString())
                .asApiAction()
                .onSuccess {
                    // A missing body counts as an empty page.
                    val data = it?.data ?: emptyList()
                    listPage = queryPage
                    if(refresh){
                        userAdapter.setList(data)
                    }else{
                        userAdapter.addData(data)
                    }
                    syncRefreshState(mRefreshLayout, true)
                }
                .onFailOrError {
                    syncRefreshState(mRefreshLayout, false)
                }.action()
        }
    }

    public fun bindActivity(activity: SearhUserResultListActivity) {
        searchActivity = activity
    }

    public fun setSearchKeyword(keyword: String) {
        // keyword is a separate field from content, which onKeywordChanged sets; both travel to
        // searchUsers inside searchParams.
        searchParams.keyword = keyword
        loadList(true)
    }

    public fun applySearchKeyword(params: String) {
        // The passed string is stored as the sex filter, and the list restarts at page 1.
        searchParams.sex = params
        loadList(true)
    }

    public fun clearSearch() {
        // Clears sex and keyword but leaves content, so the last observed keyword still applies to
        // the reload.
        searchParams.sex = ""
        searchParams.keyword = ""
        loadList(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(requireActivity())
            .inflate(R.layout.fragment_dynamic_near_user_search_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置并初始化列表
        initUI()
        // 绑定刷新事件
        bindRefreshListeners()
        // 获取列表数据
        loadList(true)
        needRefresh = true
        // 监听搜索关键字变化
        searchResultViewModel.keywordLiveData.observe(viewLifecycleOwner, this::onKeywordChanged)
        LiveEventBus.get("search_user", ScreenBackBean::class.java).observe(this) { }
    }

    private fun addFollow(person: DynamicUserSearchBean, position: Int) {
        dialogScope {
            val requestResult = searchViewModel.userRequest.addUserFollow(person.userId)
            if(requestResult.isSucceed){
                // The bean is changed in place and only its row is rebound, using the position
                // captured at tap time.
                person.follow()
                userAdapter.notifyItemChanged(position)
            }else{
                // Code 101 opens the VIP dialog instead of a toast.
                if(requestResult.code==101){
                    mVipOfFollow.showWithUniqueTag(childFragmentManager)
                }else{
                    requestResult.msg.shortToast()
                }
            }
        }
    }

    private fun showCancelFollowDialog(position: Int, user: DynamicUserSearchBean) {
        BottomDialog(
            requireContext(), "", listOf(
                BottomDialog.BottomButton(
                    "取消关注",
                    R.drawable.ic_no_follow,
                    1
                )
            ), onButtonSelect = { _, dialog ->
                dialog.dismiss()
                netScope {
                    // The dialog is dismissed before this request starts, so a failure is reported
                    // only by a toast.
                    val requestResult =
                        searchViewModel.userRequest.cancelUserFollow(user.userId)
                    if (requestResult.isSucceed) {
                        user.unfollow()
                        userAdapter.notifyItemChanged(position)
                    } else {
                        requestResult.msg.shortToast()
                    }
                }
            }
        ).show()
    }

    private fun requestCityId() {
        lifecycleScope.launch {
            // The location is stored as JSON text and parsed into a LocationBean below.
            val location = UserSession.location
            try {
                val locationBean = JSON.parseObject(
                    location,
                    LocationBean::class.java
                )
                // A missing province or city id ends the lookup early and leaves cityId as it was.
                if (locationBean.provinceId.isNullOrEmpty())
                    return@launch
                if (locationBean.cityId.isNullOrEmpty())
                    return@launch
                // The lookup uses the city name, not the stored id; only a successful result with
                // non-null data overwrites cityId.
                val requestResult = systemRequest.getCityByCityName(locationBean.city)
                if (requestResult.isSucceed && (requestResult.data as CityWheelBean?) != null) {
                    cityId = (requestResult.data as CityWheelBean?)?.cityId.toString()
                }
            } catch (e: Exception) {
                // Parse or request exceptions are printed and swallowed, leaving cityId unchanged.
                e.printStackTrace()
            }
        }
    }
}
