/*
 * Shows a feed screen with an image banner, a horizontal row of recommended users and a two-column
 * staggered wall of posts, each filled by its own request through the fragment view model. The
 * wall pages through queryWall: pull-to-refresh, the error page retry and filter changes reload
 * from the first page, while the adapter's load-more module appends the next page. Taps on a post
 * open either a detail screen or an operation menu, and both record the row in selectedPosition.
 * The result callbacks later use that index to edit or remove the row. Like taps and app-wide like
 * events update posts in place.
 */
package com.ralnonia.home.page.ralnonia

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.LayoutState
import app.image.loadUrl
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.clickWithInterval
import app.util2.dp2px
import app.util2.setupDefaults
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentRalnoniaBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.page.main.dialog.RalnoniaFilterDialog
import app.dynamic.callback.DefaultDynamicBeanListener
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlinx.coroutines.flow.FlowCollector
import app.beans.LikeEventBean
import com.ralnonia.home.page.statelayout.page.ErrorPage

class RalnoNiaFragment : BindingFragment<FragmentRalnoniaBinding>() {

    private val fragmentViewModel by viewModels<RalnoniaFragmentVM>()
    private val globalInfoViewModel by appViewModel<GlobalInfoViewModel>()
    private lateinit var banner: BannerViewPager<String>

    /**
     * Row index of the post last opened or long-pressed, -1 until then. The dialog listeners and
     * the detail result callback all remove or redraw by this index when they run, not by the bean
     * they receive.
     */
    private var selectedPosition = -1

    /**
     * Built on first use because it needs viewLifecycleOwner, so it must not be touched before the
     * view exists. Its listener turns menu outcomes into list edits.
     */
    private val dynamicManager: DynamicManager by lazy {
        DynamicManager(requireActivity(), childFragmentManager, viewLifecycleOwner).apply {
            setListener(object : DynamicManager.EmptyDynamicListener() {
                // 不感兴趣、删除：移除操作的那一条
                override fun onDontLike(trendsBean: DynamicBean) {
                    adapter.removeAt(selectedPosition)
                }

                // 切换仅自己可见
                override fun onVisibilityChanged(trendsBean: DynamicBean) {
                    // Flips the flag: 1 becomes 0, and 0 or any other value becomes 1.
                    trendsBean.isOnlyOwn = if (trendsBean.isOnlyOwn == 1) 0 else 1
                    adapter.notifyItemChanged(selectedPosition)
                }

                override fun onDeleted(trendsBean: DynamicBean) {
                    adapter.removeAt(selectedPosition)
                }
            })
        }
    }

    private val recommendAdapter by lazy {
        // userId arrives as a string here, so a value that is not a number, such as "abc", falls
        // back to 0 before navigating.
        RalnoniaRecommendAdapter().apply {
            //item点击
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/user/personInfoActivity")
                    .withInt("userId", getItem(position).userId.toIntOrNull() ?: 0)
                    .navigation()
            }
        }
    }

    private val adapter by lazy {
        RalnoniaAdapter().apply {
            // Paging is driven by this module rather than by the refresh layout, whose own
            // load-more is switched off in onViewCreated.
            loadMoreModule.apply {
                // No load-more is triggered while the first page does not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
                isEnableLoadMore = true
                // The next page is asked for before the last row is reached, and queryWall(false)
                // appends to the list instead of replacing it.
                preLoadNumber = 5
                setOnLoadMoreListener { queryWall(false) }
            }
            setListener(object : DefaultDynamicBeanListener() {
                // 点图片：打开动态详情
                override fun onCommentCountChanged(dynamic: DynamicBean, position: Int, count: Int) {
                    // The row is stored first so the detail result can find it when the detail
                    // screen returns.
                    selectedPosition = position
                    toDynamicDetail(dynamic)
                }

                // 点条目：打开动态详情
                override fun onAvatarClick(dynamic: DynamicBean, position: Int) {
                    selectedPosition = position
                    toDynamicDetail(dynamic)
                }

                // 点头像、昵称：打开个人主页
                override fun onContentClick(dynamic: DynamicBean, position: Int) {
                    ARouter.getInstance().build("/user/personInfoActivity")
                        .withInt("userId", dynamic.userId)
                        .navigation()
                }

                // 长按：操作菜单
                override fun onReplyClick(dynamic: DynamicBean, position: Int) {
                    openDynamic(position)
                }

                // 点赞按钮切换点赞；双击（isLiked 为 false）只点赞，已赞时不取消
                override fun onLikeStateChanged(dynamic: DynamicBean, position: Int, isLiked: Boolean) {
                    if (!isLiked && dynamic.praise) return
                    netScope {
                        dynamicManager.addTrendsPraise(dynamic)
                            .onSuccess {
                                // A null result leaves the post unchanged. Otherwise the returned
                                // praise state replaces the bean's and only that row is redrawn.
                                it ?: return@onSuccess
                                dynamic.trendsPraiseVo = it
                                notifyItemChanged(position)
                            }
                            .action()
                    }
                }
            })
        }
    }

    private val filterDialog by lazy {
        RalnoniaFilterDialog().apply {
            setOnConfirm { filter ->
                // 按新的筛选条件从第一页重新加载
                fragmentViewModel.setFilter(filter)
                queryWall()
            }
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_ralnonia)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlDynamic.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh is handled by this layout, because load-more belongs to the
            // adapter module.
            setEnableLoadMore(false)
            // The refresh callback resets the filter before reloading, so a pull always shows the
            // unfiltered wall.
            setOnRefreshListener { onRefresh(this@RalnoNiaFragment,it) }
        }
        binding.rvRecommend.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = recommendAdapter
            addDecoration {
                // 横向列表，条目之间留竖直间距
                orientation = RvDivOrientation.VERTICAL
                defaultSize = dp2px(8)
            }
        }
        //收起推荐列表
        binding.tvRefresh.clickWithInterval {
            queryRecommend()
        }

        // The error page's retry reloads the wall from the first page.
        binding.stateLayout.reloadListener = {
            queryWall()
        }
        binding.rvList.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@RalnoNiaFragment.adapter
            setupDefaults()
        }
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 瀑布流停下时重新分配列，避免滑回顶部后两列之间出现空白
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                }
            }
        })
        // The same lazily built dialog is shown each time, keeping its last selection until
        // onRefresh resets it.
        binding.btnFilter.clickWithInterval {
            filterDialog.showWithUniqueTag(childFragmentManager)
        }
        // initBanner must run before initData2, because queryBanner writes to the lateinit banner,
        // which would throw if it were still unset.
        initBanner()
        initData2()
        observeEvents()
    }

    /**
     * The response's appearanceBanner is a single image URL. An empty one hides the banner;
     * otherwise it becomes the only page. A null response leaves the banner as it is.
     */
    private fun queryBanner() {
        netScope {
            fragmentViewModel.queryRalnoniaBanner()
                .asApiAction()
                .onSuccess { list ->
                    list ?: return@onSuccess
                    banner.isVisible = list.appearanceBanner.isNotEmpty()
                    banner.refreshData(listOf(list.appearanceBanner))
                }
                .action()
        }
    }

    /**
     * Passes the view lifecycle owner to the shared check helper. It runs when a banner page is
     * tapped.
     */
    private fun checkLogin() {
        RalnoniaCheckUtil.instance
            .queryCheckStatus(viewLifecycleOwner)
    }

    /**
     * Replaces the whole recommendation row with the new result. It runs at start and from the
     * tvRefresh button.
     */
    private fun queryRecommend() {
        netScope {
            fragmentViewModel.queryRalnoniaRecommendUsers()
                .asApiAction()
                .onSuccess { list ->
                    recommendAdapter.setList(list)
                }.action()
        }
    }

    /**
     * With refresh true, the first page is asked for and the list is replaced; with false, the
     * next page is asked for and appended. commitPage runs only after a non-null success, so a
     * failed request does not call it.
     */
    private fun queryWall(refresh: Boolean = true) {
        netScope {
            fragmentViewModel.queryRalnoniaWall(refresh)
                .asApiAction()
                .onSuccess { posts ->
                    posts ?: return@onSuccess
                    fragmentViewModel.commitPage()
                    // An empty page ends paging, but the list is still set: a refresh that returns
                    // nothing leaves an empty wall with load-more closed.
                    if (posts.data.isEmpty()) {
                        //loadMoreFinish和loadMoreEnd还是有点细微的区别的，loadMoreFinish还是可以触发onLoadMoreEvent的
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                    if (refresh) {
                        adapter.setList(posts.data)
                    } else {
                        adapter.addData(posts.data)
                    }
                }
                .onFailOrError {
                    // With nothing shown, the whole area switches to the error page. With rows
                    // shown, only the load-more footer reports the failure, so the user can retry
                    // there.
                    if (adapter.data.isEmpty()) {
                        binding.stateLayout.showPage(ErrorPage::class.java)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                .onFinal {
                    // A refresh always stops the pull spinner here, whatever the outcome.
                    if (refresh) {
                        binding.srlDynamic.finishRefresh()
                    } else {
                        // A load-more request ends in loadMoreComplete unless loadMoreEnd or
                        // loadMoreFail already ran in the same request.
                        if (adapter.loadMoreModule.isLoading) {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                .action()
        }

    }

    /**
     * Collects app-wide like events for as long as netScope keeps the coroutine alive, so likes
     * made on other screens show up in this wall.
     */
    fun observeEvents() {
        netScope {
            globalInfoViewModel.likeEventsFlow
                .collect(object : FlowCollector<LikeEventBean> {
                    override suspend fun emit(value: LikeEventBean) {
                        // Each like event carries the post id and its new state; the matching
                        // slot is updated in place.
                        val position = adapter.data.indexOfFirst { it.trendsId == value.trendsId }
                        // Posts not currently in the list are ignored.
                        if (position < 0) return
                        val bean = adapter.data[position]
                        bean.trendsPraiseVo.praise = value.like
                        bean.trendsPraiseVo.praiseNum = value.likeNumber
                        // The praise object is changed in place, and then setData redraws that
                        // single row.
                        adapter.setData(position, bean)
                    }

                })
        }
    }

    fun openDynamic(position: Int) {
        selectedPosition = position
        // The chosen action is reported to the dynamicManager listener, which edits the row at
        // selectedPosition.
        dynamicManager.showOperationDialog(adapter.data[position] as DynamicBean)
    }

    private fun toDynamicDetail(
        bean: DynamicBean, isNeedEnterInput: Boolean? = null,
        requestLikeList: Int = 0
    ) {
        // Posts with trendsType -1 open no detail screen.
        if (bean.trendsType == -1) return
        // fileType 0 opens the traditional detail screen, and any other value opens the gallery
        // screen. Both get the same query bean, and a null isNeedEnterInput counts as false.
        startOkForResultFromFragment(
            this, activityClass =
            if (bean.fileType == 0)
                TraditionDynamicDetailActivity::class.java
            else PostDetailGalleryActivity::class.java, configure = {
                // queryType 5：按 id 查询这一条动态
                putExtra(
                    "queryData",
                    PostDetailQueryBean(bean, trendId = bean.trendsId, queryType = 5, showComment = isNeedEnterInput ?: false)
                )
            }
        ) {
            // No returned intent, or one without a result parcel, means no change to the list.
            it ?: return@startOkForResultFromFragment
            val userResult =
                it.getParcelableExtra<TraditionDynamicDetailActivity.DynamicDetailResult>("result")
                    ?: return@startOkForResultFromFragment
            // Removal is checked first, so a result marked both deleted and wished only removes
            // the row. Otherwise the wish flag and the visibility value are copied onto the stored
            // row and it is redrawn.
            when {
                userResult.isDelete || userResult.isUnInterest -> {
                    adapter.removeAt(selectedPosition)
                }
                userResult.isWish || userResult.onlyOwn != null -> {
                    if (userResult.isWish) {
                        (adapter.data[selectedPosition] as DynamicBean).hasAttendWish = true
                    }
                    userResult.onlyOwn?.also {
                        (adapter.data[selectedPosition] as DynamicBean).isOnlyOwn = it
                    }
                    adapter.notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    /**
     * Called from the pull gesture with this fragment as f. The view model and the dialog both go
     * back to the default filter so they agree, and then page one is loaded.
     */
    private fun onRefresh(f: RalnoNiaFragment,it: RefreshLayout) {
        f.fragmentViewModel.setFilter(fragmentViewModel.defaultFilter())
        filterDialog.reset()
        android.util.Log.d("刷新了", "哈哈哈")
        queryWall()
    }

    fun initBanner() {
        // Looks the banner up in the inflated view, so this can only run once onViewCreated has a
        // view.
        banner = requireView().findViewById(R.id.banner)
        banner.apply {
            // Hands the fragment lifecycle to the banner for its auto play.
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(3)
            setIndicatorStyle(4)
            setIndicatorHeight(dp2px(6))
            setIndicatorMargin(0, 0, 0, dp2px(4))
            setNestedScrollingEnabled(true)
            setAdapter(object : BaseBannerAdapter<String>() {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_system_notice
                }

                override fun bindData(
                    holder: BaseViewHolder<String>,
                    data: String,
                    position: Int,
                    pageSize: Int
                ) {
                    holder.findViewById<ImageView>(R.id.iv_system_notice).run {
                        loadUrl(data) {
                            centerCrop()
                            placeholder(R.drawable.img_placeholder_common)
                        }
                        clickWithInterval {
                            // 轮播图是颜值检测入口
                            checkLogin()
                        }
                    }

                }
            })
            // Pages change every 4000 ms with a 1500 ms slide, and they wrap around at the end.
            setInterval(4000)
            setScrollDuration(1500)
            setCanLoop(true)
            setAutoPlay(true)
            create()
        }
        // Starts with a single page so the banner is visible before the request finishes.
        // queryBanner later replaces or hides it.
        banner.refreshData(listOf("1"))
        banner.isVisible = true
    }

    /**
     * Starts three independent requests. None waits for another, so they may finish in any order.
     */
    fun initData2() {
        queryBanner()
        queryRecommend()
        queryWall()
    }
}
