/*
 * Shows a two-column grid of people for a user search, in one of two modes. In city mode it looks
 * up a city ID from the session's stored location or resident city through SystemRequest, caches
 * that ID, and pages through the city's resident users. In condition mode it pages through results
 * for a ScreenBackBean received over LiveEventBus. Both modes share the adapter, the refresh
 * layout and the cityMode flag, and requestCityIdOrList picks the path on each load. Follow and
 * chat buttons on each item call the follow APIs or DynamicManager.
 */
package com.ralnonia.home.page.search

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import app.util.Logger
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.common.GlobalInfoViewModel
import app.beans.LocationBean
import app.beans.ScreenBackBean
import com.ralnonia.core.function.vip.VipDialog
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.ktx.asApiAction
import app.user.UserSession
import app.binding.dialog.BottomDialog
import app.util2.dp
import app.util2.onItemChildClick
import app.util2.onItemClick
import app.util2.toast
import app.util.EmptyViewFactory
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicNewUserSearchAdapter
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.page.im.AppBarStateChangeListener
import com.ralnonia.home.page.search.vm.DynamicUserSearchViewModel
import com.ralnonia.home.request.SystemRequest
import ui.refresh.syncRefreshState
import com.ralnonia.home.widget.UserInfoSreach
import kotlinx.coroutines.delay

/*
搜“找人”
1. 进来先请求系统接口获取当前系统定位的城市的cityId
2. 再请求该城市的推荐列表接口
*/
class DynamicNearUserSearhFragment : BaseFragment() {
    private val userViewModel: DynamicUserSearchViewModel by viewModels()
    private val userAdapter: DynamicNewUserSearchAdapter by lazy { DynamicNewUserSearchAdapter() }
    /**
     * Holds the last condition received from "search_user" or "search_user_city". Condition mode
     * writes pageNum into this same object before each request.
     */
    private var searchCondition: ScreenBackBean? = null
    /**
     * The lazy initializer reads viewLifecycleOwner, so the first access must happen while the
     * view exists. Here that first access only comes from an item's chat button.
     */
    private val mDynamicManager: DynamicManager by lazy {
        DynamicManager(
            requireActivity(),
            childFragmentManager,
            viewLifecycleOwner
        )
    }

    /**
     * These views are looked up lazily and then cached, so the first access must come after
     * onCreateView has returned a view.
     */
    private val mRefreshLayout: SmartRefreshLayout by lazy { requireView().findViewById(R.id.refreshLayout) }
    val appBarLayout: AppBarLayout by lazy { requireView().findViewById(R.id.app_bar_layout) }
    private val mRvList: RecyclerView by lazy { requireView().findViewById(R.id.rv_list) }
    /**
     * This is a getter rather than a lazy field, so the view is found again on every access.
     */
    val userSearchView: UserInfoSreach get() = requireView().findViewById(R.id.userSearchView)

    private val searchResultViewModel: SearchResultViewModel by activityViewModels()

    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()
    var resultActivity: SearhUserResultActivity? = null

    /**
     * Holds the last page loaded in condition mode. It is 0 before any page has loaded.
     */
    var currentPage: Int = 0

    /**
     * Holds the last city-mode page that came back non-empty.
     */
    var cityPage: Int = 0
    /**
     * Holds the page counter used only by requestList.
     */
    private var pageNo: Int = 1

    /**
     * Chooses between requestCityId and requestSearchList. It is set by onViewCreated and by both
     * LiveEventBus observers.
     */
    private var cityMode: Boolean = true

    /**
     * Pull-to-refresh is disabled in initUI, so onRefresh only syncs the state. In both callbacks,
     * syncRefreshState(true) runs right after the request is launched, without waiting for the
     * coroutine to finish.
     */
    private fun initRefreshListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                mRefreshLayout.syncRefreshState(true)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                requestCityIdOrList(false)
                mRefreshLayout.syncRefreshState(true)
            }
        })
    }

    private fun initUI() {
        // With pull-to-refresh off, the list only grows through load-more, or reloads from page 1
        // when a bus event arrives.
        mRefreshLayout.setEnableRefresh(false)

        mRvList.apply {
            // Two columns are used. The two decorations add 10dp gaps between items in both
            // directions, and the padding adds 10dp on the left and right.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                setDefaultSize(10.dp)
            }
            addDecoration {
                orientation = RvDivOrientation.VERTICAL
                setDefaultSize(10.dp)
            }
            setPadding(10.dp, 0.dp, 10.dp, 0.dp)
            adapter = userAdapter
            // Opens the profile route with the tapped item's userId.
            userAdapter.onItemClick { adapter, v, pos ->
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("userId", userAdapter.data[pos].userId).navigation()
            }
            // btn_chat starts a private chat, passing an empty string when accid is null.
            // btn_follow branches on the item's followType.
            userAdapter.onItemChildClick { adapter, view, position ->
                if (view.id == R.id.btn_chat) {
                    val target = userAdapter.data[position]
                    mDynamicManager.startPrivateChatByUser(
                        target.accid ?: "",
                        target.userId,
                        target.userName
                    )
                } else if (view.id == R.id.btn_follow) {
                    val item: DynamicUserSearchBean = userAdapter.data[position]
                    // A followType of 1 or 2 offers the unfollow sheet, and 3 or 4 follows the
                    // user directly. Any other value does nothing.
                    when (item.followType) {
                        1, 2 -> {
                            showCancelFollowDialog(
                                position,
                                userAdapter.data[position] as DynamicUserSearchBean
                            )
                        }
                        3 -> {
                            addFollow(userAdapter.data[position] as DynamicUserSearchBean, position)
                        }
                        4 -> {
                            addFollow(userAdapter.data[position] as DynamicUserSearchBean, position)
                        }
                    }
                }
            }
        }
        // The app bar starts collapsed.
        appBarLayout.setExpanded(false)
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener())
    }

    /**
     * Posts true on "searh_user_img" when the bar becomes EXPANDED and false when it becomes
     * COLLAPSED. Any other state posts nothing.
     */
    class AppBarOffsetListener : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: State, i: Int) {
            if (state === State.EXPANDED) {
                //展开状态
                LiveEventBus.get<Boolean>("searh_user_img").post(true)
            } else if (state === State.COLLAPSED) {
                //折叠状态
                LiveEventBus.get<Boolean>("searh_user_img").post(false)
            }
        }
    }

    /**
     * Launches requestCityId inside a netScope. requestCityId opens its own netScope, so the two
     * scopes nest.
     */
    private fun queryTop(refresh: Boolean) {
        netScope {
            requestCityId(refresh)
        }
    }

    private fun requestCityIdOrList(refresh: Boolean) {
        if (cityMode) {
            queryTop(refresh)
        } else {
            requestSearchList(refresh)
        }
    }

    /**
     * Stays empty until the first successful city lookup. After that it is reused for every
     * city-mode load, including the reload after "search_user_city".
     */
    private var cityId: String = ""

    /**
     * requestList sends this value as the search keyword.
     */
    var keyword: String = ""
        private set

    private fun requestCityId(refresh: Boolean) {
        // The city ID is looked up only while none is cached; the list page is requested on
        // every call, including load-more and the "search_user_city" refresh.
        netScope {
            Logger.log("加载中中啊")
            resultActivity?.loadingObserver?.showDialog("加载中")

            val userSession = UserSession
            val location = userSession.location
            try {
                if (cityId.isNullOrEmpty()) {
                    var resident_city = ""
                    // The location is parsed as JSON. When both province and city are non-empty,
                    // the city is used. If a province is present but the city is empty,
                    // resident_city stays empty and is passed to the lookup as it is.
                    val locationBean = JSON.parseObject(location, LocationBean::class.java)
                    if (locationBean != null && !TextUtils.isEmpty(locationBean.province)) {
                        if (!locationBean.province.isNullOrEmpty() && !locationBean.city.isNullOrEmpty()) {
                            resident_city = locationBean.city
                        }
                    } else {
                        // Used only when no location parses or it has no province; the !! throws if
                        // getResidentCity returns null, and the catch below handles it and dismisses
                        // the loading indicator.
                        resident_city = userSession.residentCity!!
                    }
                    val cityRes = systemRequest.getCityByCityName(resident_city)
                    if (cityRes.isSucceed) {
                        cityRes.data ?: return@netScope
                        // The cityId is stored as a string through toString().
                        cityId = cityRes.data?.cityId.toString()
                    } else {
                        // On a failed lookup the refresh state is set to failure and the loading
                        // dialog is dismissed. cityId stays empty, so the next call retries the
                        // lookup.
                        mRefreshLayout.syncRefreshState(false)
                        resultActivity?.loadingObserver?.dismissAfterDelay()
                        return@netScope
                    }
                }
                // A refresh requests page 1. A load-more with cityPage 2 requests page 3. cityPage
                // only advances when a page has items, so an empty page is requested again on the
                // next load-more.
                val nextPageNum = if (refresh) 1 else cityPage + 1
                val result = userViewModel.queryResidentUsers(cityId, nextPageNum)
                if (result.isSucceed) {
                    val size = result.data.size
                    if (size > 0) {
                        cityPage = nextPageNum
                    } else {
                        // The empty view is set whenever the returned page has no items, on
                        // refresh and on load-more alike.
                        userAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForType(requireContext(), 1))
                    }
                    if (refresh) {
                        userAdapter.setList(result.data)
                        // The result title is shown only when a refreshed first page has items.
                        requireView().findViewById<View>(R.id.ll_result_title).isVisible = size > 0
                    } else {
                        userAdapter.addData(result.data)
                    }
                    mRefreshLayout.syncRefreshState(true)
                } else {
                    mRefreshLayout.syncRefreshState(false)
                }
                resultActivity?.loadingObserver?.dismissAfterDelay()
            } catch (e: Exception) {
                e.printStackTrace()
                mRefreshLayout.syncRefreshState(false)
                resultActivity?.loadingObserver?.dismissAfterDelay()
            }
        }
    }

    private fun requestSearchList(refresh: Boolean) {
        // The city result title is hidden as soon as condition mode loads.
        requireView().findViewById<View>(R.id.ll_result_title).visibility = View.GONE
        netScope {
            // A refresh requests page 1. Otherwise the request uses currentPage + 1, for example
            // page 4 after currentPage 3.
            val nextPageNum = if (refresh) 1 else currentPage + 1
            // 筛选条件里没有城市时先交给页面处理，稍等后再读取筛选条件
            if (searchCondition?.residentCity.isNullOrEmpty()) {
                resultActivity?.requestSearchCondition()
                // After the 500 ms wait, searchCondition is read again. If it is still null, the
                // coroutine ends without a request.
                delay(500)
            }
            val condition = searchCondition ?: return@netScope
            // This writes the page number into the shared condition object, which the next event
            // may replace.
            condition.pageNum = nextPageNum
            val result = userViewModel.searchUsers(condition)
            // On failure, neither the list nor the refresh state is changed here.
            if (result.isSucceed) {
                if (result.data.size > 0) {
                    currentPage = nextPageNum
                }
                if (refresh) {
                    userAdapter.setList(result.data)
                } else {
                    userAdapter.addData(result.data)
                }
            }
        }
    }

    /**
     * Pages by keyword through queryInfoByType. Null data becomes an empty list. pageNo takes the
     * requested page on every success, even when the list is empty.
     */
    private fun requestList(refresh: Boolean) {
        netScope {
            val queryPage = if (refresh) 1 else pageNo + 1
            userViewModel.queryInfoByType(queryPage, keyword).asApiAction()
                .onSuccess { list ->
                    val data = list?.data ?: emptyList()
                    pageNo = queryPage
                    if (refresh) {
                        userAdapter.setList(data)
                    } else {
                        userAdapter.addData(data)
                    }
                    mRefreshLayout.syncRefreshState(true)
                }
                .onFailOrError {
                    mRefreshLayout.syncRefreshState(false)
                }
                .action()
        }
    }

    /**
     * Shows a bottom sheet with a single unfollow button. A tap dismisses the sheet and calls
     * cancelUserFollow. On success the item is marked unfollowed and only that position is
     * redrawn. Otherwise the server message is shown as a toast.
     */
    private fun showCancelFollowDialog(position: Int, user: DynamicUserSearchBean) {
        BottomDialog(
            requireContext(), "",
            listOf(
                BottomDialog.BottomButton("取消关注", R.drawable.ic_no_follow, key = 1)
            )
        ) { button, dlg ->
            dlg.dismiss()
            netScope {
                val baseResponse = userViewModel.userRequest.cancelUserFollow(user.userId)
                if (baseResponse.isSucceed) {
                    user.unfollow()
                    // The position was captured when the button was tapped, so it assumes the list
                    // has not been reordered since.
                    userAdapter.notifyItemChanged(position)
                } else {
                    toast(baseResponse.msg)
                }
            }
        }.show()
    }

    private val systemRequest: SystemRequest = SystemRequest()


    /**
     * The VIP dialog is created once and reused. showWithUniqueTag shows it under a unique tag in
     * the child fragment manager.
     */
    private val mVipOfFollow by lazy {
        VipDialog.newInstance(4)
    }

    /**
     * Runs the follow request in dialogScope. On success the item is marked followed and its row
     * is redrawn.
     */
    private fun addFollow(person: DynamicUserSearchBean, position: Int) {
        dialogScope {
            val baseResponse = userViewModel.userRequest.addUserFollow(person.userId)
            if (baseResponse.isSucceed) {
                person.follow()
                userAdapter.notifyItemChanged(position)
            } else {
                // Response code 101 opens the VIP dialog instead of showing the message as a
                // toast.
                if (baseResponse.code == 101) {
                    mVipOfFollow.showWithUniqueTag(childFragmentManager)
                } else {
                    toast(baseResponse.msg)
                }
            }
        }
    }

    /**
     * Without this binding, the loading dialog calls and requestSearchCondition are skipped,
     * because they go through resultActivity?.
     */
    fun bindActivity(activity: SearhUserResultActivity) {
        resultActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with the activity's inflater rather than the inflater passed in.
        return LayoutInflater.from(requireActivity())
            .inflate(R.layout.fragment_dynamic_near_user_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initRefreshListener()
        // Each time a view is created, the fragment returns to city mode and loads page 1.
        cityMode = true
        requestCityIdOrList(true)
        searchResultViewModel.keywordLiveData.observe(viewLifecycleOwner) {

        }
        // Stores the condition, forces sortOrder to "ASC", switches to condition mode, reloads
        // page 1 and sets the empty view. The observer is bound to the fragment's lifecycle, not
        // to the view's.
        LiveEventBus.get<ScreenBackBean>("search_user", ScreenBackBean::class.java)
            .observe(this) {
                Log.i("LiveEventBusSSS",it.toString())
                searchCondition = it
                it?.sortOrder = "ASC"
                cityMode = false
                requestCityIdOrList(true)
                userAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForType(requireContext(), 1))
            }
        LiveEventBus.get<ScreenBackBean>("search_user_city", ScreenBackBean::class.java)
            .observe(this) {
                // City mode itself never reads searchCondition; the condition is only stored here.
                searchCondition = it
                // Returns to city mode and reloads the list with the cached cityId.
                cityMode = true
                requestCityIdOrList(true)
            }
    }
}
