/*
 * Shows a paged feed of posts with a looping banner above it. Post pages load through queryTrends,
 * and banner items load through queryBannerList. onViewCreated copies the arguments into
 * DynamicViewModel, then runs initUI before initDataObserve, so mDynamicAdapter and mBanner exist
 * before any observer callback touches them. clickedPosition is shared state: row clicks set it,
 * and the dialog managers, the detail-screen result handler and the video click handler later
 * update or remove that row. Bus events, the global flows and the search keyword either reload the
 * first page or patch single rows in place.
 */
package com.ralnonia.home.page.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.BannerBean
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.HomeDynamicAdapter
import com.ralnonia.home.databinding.FragmentDynamicBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.video.VideoRvListAttachHelper
import com.ralnonia.home.page.main.vm.DynamicViewModel
import com.ralnonia.home.page.search.SearchResultViewModel
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryActivity
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.flow.asFlow
import app.binding.LayoutState
import app.beans.LocationBean
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.DateUtil
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.clickWithDelay
import app.util.EmptyViewFactory
import app.video.control.PlaybackListener
import app.video.control.VideoLayoutHelper
import app.router.jump.AppJumpUtil
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * @description 动态页
 */
class DynamicFragment : BindingFragment<FragmentDynamicBinding>() {

    /**
     * Starts at -1 and is used as an adapter index by the callbacks below, so each flow that ends
     * in one of them sets it to the tapped row first.
     */
    private var clickedPosition = -1// 点击位置
    private lateinit var mDynamicAdapter: HomeDynamicAdapter
    private lateinit var mBanner: BannerViewPager<BannerBean>

    /**
     * Created on first use from the adapter's item callbacks, after the view exists, so
     * viewLifecycleOwner is available. Its listener turns each outcome into a change to the row at
     * clickedPosition, which onMoreClick sets before opening the dialog.
     */
    private val mDynamicManager: DynamicManager by lazy {
        DynamicManager(requireActivity(), childFragmentManager, viewLifecycleOwner).apply {
            setListener(object : DynamicManager.EmptyDynamicListener() {
                override fun onDontLike(bean: DynamicBean) {
                    mDynamicAdapter.removeAt(clickedPosition)
                }

                override fun onVisibilityChanged(bean: DynamicBean) {
                    // Flips the flag: 1 becomes 0, and any other value becomes 1.
                    bean.isOnlyOwn = if (bean.isOnlyOwn == 1) 0 else 1
                    mDynamicAdapter.notifyItemChanged(clickedPosition)
                }

                override fun onDeleted(bean: DynamicBean) {
                    mDynamicAdapter.removeAt(clickedPosition)
                }
            })
        }
    }
    /**
     * The gift dialog is opened only from onGiftClick, which sets clickedPosition first, so the
     * new integralNum is redrawn on the row that was tapped.
     */
    private val mRechargeManager: RechargeManager by lazy {
        RechargeManager(requireActivity(), childFragmentManager).apply {
            setListener(object : RechargeManager.RechargeCallback() {
                override fun onDynamicGiftSent(
                    bean: DynamicBean,
                    integralNum: Float,
                    giftPrice: GiftPriceBean
                ) {
                    bean.integralNum = integralNum
                    mDynamicAdapter.notifyItemChanged(clickedPosition)
                }
            })
        }
    }

    /**
     * Scoped to this fragment, it holds queryType, content, coordinates and paging.
     * searchResultViewModel is scoped to the activity, so a keyword entered elsewhere in the
     * activity reaches this list.
     */
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    private val searchResultViewModel by activityViewModels<SearchResultViewModel>()

    // 应用级别的ViewModel，由BaseApp持有
    private val globalInfoViewModel: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // Both the store and the factory come from BaseApp, so every screen that asks this way
            // gets the same GlobalInfoViewModel instance. Asking before the activity has a BaseApp
            // application throws IllegalStateException.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )


    /**
     * Built lazily when initUI calls bind. The listener's two fields persist across callbacks:
     * playingPosition is the row being played, and playTime is the last positive total reported.
     */
    private val mVideoRvListAttachHelper: VideoRvListAttachHelper by lazy {
        VideoRvListAttachHelper(requireActivity(), viewLifecycleOwner, true, object : PlaybackListener {
            var playingPosition = -1
            var playTime = 0
            // Writes the remaining time into the row's first attachment. For example, total 30 and
            // current 12 give playTime 30 and show 18. When current reaches 30 the difference is
            // 0, so the full 30 is shown again. A callback whose total is -1 does not switch
            // playingPosition.
            override fun onProgress(index: Int, total: Int, current: Int) {
                if (playTime != total && total > 0) {
                    playTime = total
                }
                if (playingPosition != index && total != -1) {
                    playingPosition = index
                }
                val data = mDynamicAdapter.data.getOrNull(playingPosition)
                val bean = data?.trendsAttachment?.let {
                    it.firstOrNull()
                }
                if (data != null && bean != null) {
                    //换算播放时间
                    val time = playTime - current
                    bean.playTime = if (time != 0) time else playTime
                    mDynamicAdapter.notifyItemChanged(playingPosition)
                }
            }

            // Every state change puts the full duration back on the playing row. It then clears
            // playTime, so the next onProgress picks up the total again.
            override fun onStateChange(state: Int) {
                val data = mDynamicAdapter.data.getOrNull(playingPosition)
                val bean = data?.trendsAttachment?.let {
                    it.firstOrNull()
                }
                if (data != null && bean != null) {
                    bean.playTime = playTime
                    // The row redrawn here is the playing row at playingPosition.
                    mDynamicAdapter.notifyItemChanged(playingPosition)
                }
                playTime = 0
            }

        }) {
            // The row is recorded before the detail screen opens, so the detail screen's result is
            // applied to this row.
            clickedPosition = it
            toDynamicDetail(mDynamicAdapter.data[it])
            true
        }
    }

    companion object {
        /**
         * The argument keys must match the ones onViewCreated reads, where the defaults are type 1
         * and an empty search string.
         */
        fun newInstance(type: Int, searchContent: String = ""): DynamicFragment {
            return DynamicFragment().apply {
                arguments = bundleOf("dynamicType" to type, "searchContent" to searchContent)
            }
        }
    }

    /**
     * Observed only when queryType is 6. A null location is ignored. Later updates only refresh
     * the coordinates and do not reload a list that already has rows.
     */
    private fun handleDynamicData(location: LocationBean?) {
        location ?: return
        dynamicViewModel.longitude = location.longitude
        dynamicViewModel.latitude = location.latitude
        if (mDynamicAdapter.data.size == 0) queryTrends()
    }


    /**
     * Any refreshDynamic bus event reloads the first page; the payload is not read.
     */
    private fun onRefreshEvent(refresh: String?) {
        queryTrends()
    }

    private fun onLoadMore() {
        queryTrends(false)
    }

    /**
     * Pull-down reloads the first page and also forces the banner to be fetched again.
     */
    private fun onRefreshListener(layout: RefreshLayout) {
        queryTrends()
        updateBanner(true)
    }

    /**
     * Spaces are stripped, so "a b" becomes "ab". A null keyword returns before anything changes,
     * and nothing is reloaded.
     */
    private fun onSearchChanged(keyword: String?) {
        dynamicViewModel.content = keyword?.replace(" ", "") ?: return
        queryTrends()
    }

    // 轮播为空或强制刷新时重新获取
    private fun updateBanner(forceUpdate: Boolean = false) {
        // When the banner has no adapter, itemCount is null, which does not equal 0, so only
        // forceUpdate triggers a fetch in that case.
        if ((mBanner.adapter?.itemCount == 0) || forceUpdate) {
            queryBannerList()
        }
    }

    /**
     * With refresh true it replaces the list with the first page; with false it appends the next
     * page. A queryType above 6 returns without a request. The loading page is shown only when the
     * pull-down spinner is not already running, so a pull-down keeps its own indicator.
     */
    private fun queryTrends(refresh: Boolean = true) {
        val liveData =
            if (dynamicViewModel.queryType <= 6) dynamicViewModel.queryTrendsListCompatBy20(refresh).asApiAction() else return
        netScope {
            if (refresh && !binding.srlDynamic.isRefreshing) {
                binding.stateLayout.showPage(LoadingPage::class.java, null)
            }
            liveData.onSuccess {
                // A response with null data is treated as an empty page.
                val data= it?.data?: emptyList()
                dynamicViewModel.resetPage()
                if (refresh) {
                    mDynamicAdapter.setList(data)
                    binding.srlDynamic.finishRefresh()
                    if (data.isNotEmpty()) {
                        data.first().fileType

                        // Only queryType 1 scrolls back to the top after a non-empty refresh.
                        if (dynamicViewModel.queryType == 1) {
                            binding.rcvDynamic.smoothScrollToPosition(0)
                        }
                    } else {
                        // The old empty view is removed, then one is chosen by type: type 2 uses
                        // factory type 1, types 3 and 4 use the guide view with type 5, and all
                        // others use type 2.
                        mDynamicAdapter.removeEmptyView()
                        val view = when (dynamicViewModel.queryType) {
                            2 -> {
                                EmptyViewFactory.createEmptyViewForType(requireContext(), 1)
                            }
                            3, 4 -> {
                                EmptyViewFactory.createEmptyViewForTypeWithGuide(requireActivity(), 5)
                            }
                            else -> {
                                EmptyViewFactory.createEmptyViewForType(requireContext(), 2)
                            }
                        }
                        mDynamicAdapter.setEmptyView(view)
                    }
                } else {
                    mDynamicAdapter.addData(data)
                }

                // A page with at least pageType items keeps load-more open. A shorter or empty
                // page ends it. For example, if pageType is 20, a page of 20 calls
                // loadMoreComplete and a page of 7 calls loadMoreEnd.
                if (data.isNotEmpty() && data.size >= dynamicViewModel.pageType) {
                    mDynamicAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mDynamicAdapter.loadMoreModule.loadMoreEnd(true)
                }

                // The divider filter reads data.size on each pass, so decorations are recomputed
                // after the list length changes.
                binding.rcvDynamic.invalidateItemDecorations()

                binding.stateLayout.showContent()
            }.onFailOrError {
                // loadMoreFail runs for both kinds of request. The error page appears only for a
                // refresh that was not started by pull-down. A refresh that was started by
                // pull-down has its spinner stopped, and the current content stays visible.
                mDynamicAdapter.loadMoreModule.loadMoreFail()
                if (refresh && !binding.srlDynamic.isRefreshing) {
                    binding.stateLayout.showPage(ErrorPage::class.java, null)
                }
                if (refresh) binding.srlDynamic.finishRefresh()
            }.action()
        }
    }


    /**
     * 检验 面值
     */
    private fun checkFaceValue() {
        // The check is handed to RalnoniaCheckUtil and tied to the view lifecycle.
        RalnoniaCheckUtil.queryCheckStatus(viewLifecycleOwner)
    }

    /**
     * 轮播除名
     */
    private fun removeBannerItem(position: Int) {
        // Removes the tapped page while the banner has items. If it is already empty, the list is
        // fetched again.
        when (mBanner.data.size > 0) {
            true -> mBanner.removeItem(position)
            false -> queryBannerList()
        }
    }

    /**
     * 我的关注搜索动态消息
     */
    fun search(search: String) {
        // Unlike onSearchChanged, the text is stored as given, with spaces kept, before the first
        // page reloads.
        dynamicViewModel.content = search
        queryTrends()
    }

    /**
     * Posts with fileType 0 open TraditionDynamicDetailActivity, and all others open
     * PostDetailGalleryActivity. Both receive the same PostDetailQueryBean, including the current
     * search text. The result callback edits the row at clickedPosition, so every caller sets it
     * first.
     */
    private fun toDynamicDetail(dynamicBean: DynamicBean, showComment: Boolean? = null, photoIndex: Int = 0) {
        startOkForResultFromFragment(
            when (dynamicBean.fileType == 0) {
                true -> TraditionDynamicDetailActivity::class.java
                false -> PostDetailGalleryActivity::class.java
            },
            {
                putExtra("queryData", PostDetailQueryBean(dynamicBean,
                    queryType = dynamicViewModel.queryType,
                    userId = dynamicBean.userId,
                    imgIndex = photoIndex,
                    showComment = showComment ?: false,
                    searchKey = dynamicViewModel.content
                ))
            },
            {
                // A null result intent leaves the list unchanged.
                val intent = it ?: return@startOkForResultFromFragment
                val result = intent.getParcelableExtra<TraditionDynamicDetailActivity.DynamicDetailResult>("result")
                if (result != null) {
                    // A deleted or disliked post is removed. Otherwise the wish flag and the
                    // onlyOwn value (converted with toInt) are copied onto the row, and the row is
                    // redrawn once.
                    if (result.isDelete || result.isUnInterest) {
                        mDynamicAdapter.removeAt(clickedPosition)
                    } else if (result.isWish || result.onlyOwn != null) {
                        if (result.isWish) mDynamicAdapter.data[clickedPosition].hasAttendWish = true
                        result.onlyOwn?.let {
                            mDynamicAdapter.data[clickedPosition].isOnlyOwn = it.toInt()
                        }
                        mDynamicAdapter.notifyItemChanged(clickedPosition)
                    }
                }
            }
        )
    }

    /**
     * Acts only when status, startTime and endTime are all present. A banner counts as expired
     * when the current time is outside the range from start to end. For example, with a window of
     * 10:00 to 12:00 and a tap at 12:30, the expired toast shows and the page is removed.
     */
    private fun onBannerItemClick(data: BannerBean, position: Int) {
        // 数据检查
        if (data.status.isBlank() || data.startTime.isNullOrBlank() || data.endTime.isNullOrBlank()) {
            return
        }
        // 过期检查
        val currentTimeMillis = System.currentTimeMillis()
        val endTimeMillis = DateUtil.toMillis(data.endTime)
        val startTimeMillis = DateUtil.toMillis(data.startTime)
        val isExpired = currentTimeMillis > endTimeMillis || currentTimeMillis < startTimeMillis
        if (data.status == "0" && !isExpired) {
            // 跳转检查
            val jumpPath = data.jumpPath
            // The jumpPath check runs before the face-value branch, so face-value banners also
            // need a non-blank path.
            if (jumpPath.isBlank()) {
                return
            }
            if (data.isFaceValue()) {
                // 面值检测
                checkFaceValue()
            } else {
                AppJumpUtil.jump(requireContext(), data)
            }
        } else {
            // banner过期了
            ToastUtils.showToast(getString(R.string.banner_expired))
            removeBannerItem(position)
        }
    }

    /**
     * Looks the banner up in requireView(), so it must run after the view is created. mBanner is
     * assigned only at the end, and updateBanner and removeBannerItem rely on that assignment.
     */
    private fun initBanner() {
        val v = requireView().findViewById<BannerViewPager<BannerBean>>(R.id.banner)
        v.setLifecycleRegistry(lifecycle)
        v.setIndicatorSlideMode(3)
        v.setIndicatorStyle(4)
        v.setIndicatorHeight(DensityUtil.dp2px(6))
        v.setIndicatorMargin(0, 0, 0, DensityUtil.dp2px(4))
        // 嵌套滚动
        v.setNestedScrollingEnabled(true)
        // 设置adapter
        v.setAdapter(object : BaseBannerAdapter<BannerBean>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_system_notice
            }

            override fun bindData(
                holder: BaseViewHolder<BannerBean>,
                item: BannerBean,
                position: Int,
                pageSize: Int
            ) {
                val iv = holder.findViewById<ImageView>(R.id.iv_system_notice)
                // Each page loads noticePhotoUrl with Glide. Its position is passed to the click
                // handler so an expired page can be removed.
                Glide.with(iv.context).load(item.noticePhotoUrl).into(iv)
                // 点击事件
                iv.clickWithDelay {
                    onBannerItemClick(item, position)
                }
            }

        })
        // Pages turn every 4000 ms with a 1500 ms slide, looping and autoplaying. create() comes
        // last so it applies all of these settings.
        v.setInterval(4000)
        v.setScrollDuration(1500)
        v.setCanLoop(true)
        v.setAutoPlay(true)
        v.create()
        mBanner = v
    }

    /**
     * The refresh layout's own load-more is off because paging goes through the adapter's
     * loadMoreModule.
     */
    private fun initDataObserve() {
        binding.srlDynamic.setEnableLoadMore(false)
        if (6 == dynamicViewModel.queryType) {
            globalInfoViewModel.locationLiveData.observe(viewLifecycleOwner, Observer(::handleDynamicData))
        }


        //刷新页面事件
        LiveEventBus.get("refreshDynamic", String::class.java)
            .observe(viewLifecycleOwner) {
                onRefreshEvent(it)
            }

        netScope {
            globalInfoViewModel.removeDynamicFlow
                .collect {
                    // Removes the first row whose trendsId matches the emitted id. If nothing
                    // matches, the event is ignored.
                    val position = mDynamicAdapter.data.indexOfFirst { value ->
                        value.trendsId == it
                    }

                    if (position > -1) mDynamicAdapter.removeAt(position)
                }
        }

        //点赞操作事件
        netScope {
            globalInfoViewModel.likeEventsFlow
                .collect {
                    // Copies the liked state and the like count onto the matching row and redraws
                    // only that row.
                    val position = mDynamicAdapter.data.indexOfFirst { value ->
                        value.trendsId == it.trendsId
                    }

                    if (position > -1) {
                        mDynamicAdapter.data.getOrNull(position)?.apply {
                            trendsPraiseVo.praise = it.like
                            trendsPraiseVo.praiseNum = it.likeNumber
                        }
                        mDynamicAdapter.notifyItemChanged(position)
                    }
                }
        }
    }

    /**
     * 初始化适配器
     */
    private fun initHomeDynamicAdapter() = HomeDynamicAdapter().apply {
        // Load-more does not fire while the first page fails to fill the screen. When enabled, it
        // fires preLoadNumber items before the end.
        loadMoreModule.apply {
            isEnableLoadMoreIfNotFullPage = false
            isEnableLoadMore = true
            preLoadNumber = 5
            setOnLoadMoreListener {
                onLoadMore()
            }
        }
        setItemListener(object : HomeDynamicAdapter.DynamicItemListener {
            override fun onTalkClick(position: Int) {
                mDynamicManager.startPrivateChat(getItem(position))
            }

            override fun onMoreClick(position: Int) {
                clickedPosition = position
                mDynamicManager.showOperationDialog(getItem(position))
            }

            override fun onItemClick(position: Int) {
                clickedPosition = position
                toDynamicDetail(mDynamicAdapter.data[position])
            }

            override fun onLikeClick(position: Int, enable: Boolean) {
                // When enable is false and the post is already liked, the tap is ignored.
                // Otherwise the request toggles the like. A non-null result replaces
                // trendsPraiseVo, and the toast text follows the returned praise flag.
                if (!enable && getItem(position).praise) return
                this@DynamicFragment.netScope {
                    val dynamic = getItem(position)
                    mDynamicManager.addTrendsPraise(dynamic).onSuccess {
                        it ?: return@onSuccess
                        dynamic.trendsPraiseVo = it
                        mDynamicAdapter.notifyItemChanged(position)
                        ToastUtils.showToast(if (it.praise) "点赞成功" else "取消点赞")
                    }.onFailOrError {
                        ToastUtils.showToast(it.msg)
                    }.action()
                }
            }

            override fun onGiftClick(position: Int) {
                val bean = getItem(position)
                // Gifts to the current user's own post are refused with a toast, and
                // clickedPosition is left unchanged.
                if (bean.userId != UserSession.instance.userId) {
                    clickedPosition = position
                    mRechargeManager.showGiftDialogToDynamic(bean)
                } else {
                    ToastUtils.showToast("不能给自己送礼物")
                }
            }

            override fun onCommentClick(position: Int) {
                clickedPosition = position
                toDynamicDetail(mDynamicAdapter.data[position], true)
            }
        })
        // Tapping a video plays it inline. The start button and photo taps open the detail screen,
        // and a photo tap also passes the index of the tapped image.
        setOnVideoClick { _, position ->
            mVideoRvListAttachHelper.startPlayback(position)
        }
        setOnStartClick { _, position ->
            clickedPosition = position
            toDynamicDetail(mDynamicAdapter.data[position])
        }
        setOnPhotoClick { position, index ->
            clickedPosition = position
            toDynamicDetail(mDynamicAdapter.data[position], photoIndex = index)
        }
    }

    /**
     * The adapter is assigned before the RecyclerView setup and the video helper bind, both of
     * which read mDynamicAdapter.
     */
    private fun initUI() {
        /* 初始化轮播 */
        initBanner()

        /* 初始化下拉刷新*/
        binding.srlDynamic.apply {
            // Pull-to-refresh is disabled for queryType 3, and onResume also skips the automatic
            // reload for that type.
            setEnableRefresh(3 != dynamicViewModel.queryType)
            setEnableLoadMore(false)
            setOnRefreshListener {
                onRefreshListener(it)
            }
        }

        /* 初始化多布局状态切换框架 */
        binding.stateLayout.setReloadListener {
            queryTrends()
            updateBanner(true)
        }

        mDynamicAdapter = initHomeDynamicAdapter()

        /* 初始化动态列表 */
        binding.rcvDynamic.apply {
            addDecoration {
                setOrientation(RvDivOrientation.HORIZONTAL)
                setDefaultSize(DensityUtil.dp2px(20))
                // data.size is read each time the filter runs, so its result changes with the list
                // length.
                setItemFilter { itemPosition ->
                    // 最后一条的下面，不要
                    itemPosition != (mDynamicAdapter.data.size)
                }
                setDividerColor(Color.parseColor("#191828"))
            }
            adapter = mDynamicAdapter
            // With no item animator, the frequent notifyItemChanged calls from playback progress
            // redraw rows without change animations.
            itemAnimator = null
        }

        // For each row, the helper takes its width, height and path from the row's first
        // attachment. The control component comes from pv_dynamic_video and the control view from
        // fl_video.
        mVideoRvListAttachHelper.bind(binding.rcvDynamic, object : VideoLayoutHelper {

            override fun getDefaultWidth(parent: Int): Int {
                return mDynamicAdapter.getItem(parent).trendsAttachment?.firstOrNull()?.width!!
            }

            override fun getDefaultHeight(parent: Int): Int {
                return mDynamicAdapter.getItem(parent).trendsAttachment?.firstOrNull()?.height!!
            }

            override fun formatTime(parent: Int): String {
                return mDynamicAdapter.getItem(parent).trendsAttachment?.firstOrNull()?.path ?: ""
            }

            override fun createControlComponent(parent: View): IControlComponent {
                return parent.findViewById<View>(R.id.pv_dynamic_video) as IControlComponent
            }

            override fun findControlView(parent: View): View? {
                return parent.findViewById<View>(R.id.fl_video)
            }
        })

    }


    /**
     * 获取banner列表
     */
    private fun queryBannerList() {
        // 这些类型不展示banner
        if (dynamicViewModel.queryType == 3
            || dynamicViewModel.queryType == 4
            || dynamicViewModel.queryType == 5) {
            return
        }

        // Keeps banners that lack either time, or whose window contains the current moment with
        // both ends included, and sorts them by orderNum. A failed response or null data leaves
        // the banner as it was. An empty result hides the banner.
        netScope {
            val response = dynamicViewModel.getBanners()
            if (response.isSucceed) {
                val dateNow = System.currentTimeMillis()
                val filterData = response.data
                    ?.filter { value ->
                        value.startTime == null || value.endTime == null
                                || (dateNow >= DateUtil.toMillis(value.startTime) && dateNow <= DateUtil.toMillis(value.endTime))
                    }
                    ?.sortedBy { value -> value.orderNum }
                    ?: return@netScope

                mBanner.refreshData(filterData)
                mBanner.visibility = if (filterData.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun createBindingConfig() = LayoutState(R.layout.fragment_dynamic)

    override fun onResume() {
        super.onResume()
        // The check covers onResume calls that happen before initUI has created the adapter. An
        // empty list reloads unless queryType is 3. The banner is always refreshed.
        if (this::mDynamicAdapter.isInitialized) {
            if (mDynamicAdapter.data.isEmpty() && 3 != dynamicViewModel.queryType) {
                queryTrends()
            }
        }
        updateBanner(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Defaults are type 1 and an empty search, and spaces are stripped from the stored
            // search text.
            dynamicViewModel.queryType = getInt("dynamicType", 1)
            dynamicViewModel.content = getString("searchContent", "").replace(" ", "")
        }
        initUI()
        initDataObserve()
        // This call is not forced, so it fetches only when the banner adapter reports zero items.
        updateBanner()
        searchResultViewModel.keywordLiveData.observe(viewLifecycleOwner, ::onSearchChanged)
    }
}
