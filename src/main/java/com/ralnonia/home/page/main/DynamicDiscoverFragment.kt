/*
 * Shows a paged feed of posts with a rotating banner on top, and the kind of feed comes from the
 * "dynamicType" argument stored as DynamicViewModel.queryType. onViewCreated copies the arguments
 * into the view model. It then builds the banner, the refresh layout, the list adapter and the
 * video helper in initUI, and only after that subscribes to location, event-bus and flow sources
 * in initDataObserve, because those observers touch mDynamicAdapter. Every list load goes through
 * queryTrends, and every banner load goes through queryBannerList. clickPosition is shared state:
 * it records the row last opened, so a detail screen's result, or an external caller, can patch or
 * remove that row.
 */
package com.ralnonia.home.page.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.BannerBean
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.HomeDynamicDiscoverAdapter
import com.ralnonia.home.databinding.FragmentDynamicDiscoverBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.video.VideoRvListAttachHelper
import com.ralnonia.home.page.main.vm.DynamicViewModel
import com.ralnonia.home.page.search.SearchResultViewModel
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryActivity
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity.DynamicDetailResult
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide
import app.user.UserSession
import app.binding.BindingLayoutConfig
import app.lyx.scope.netScope
import app.widget.rv.addDecoration
import app.util2.applyListDefaults
import app.util2.dp2px
import app.util2.onSingleClick
import app.lyx.toast.showToast
import app.util2.toTimeMillis
import app.video.control.VideoLayoutHelper
import app.router.jump.AppJumpUtil
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 动态fragment
 */
class DynamicDiscoverFragment : BindingFragment<FragmentDynamicDiscoverBinding>() {


    /**
     * Packs the feed type and search text into the arguments; onViewCreated reads them back, using
     * type 1 and empty text when a key is missing.
     */
    companion object {
        fun newInstance(dynamicType: Int, searchContent: String): DynamicDiscoverFragment {
            val args = Bundle()
            args.putInt("dynamicType", dynamicType)
            args.putString("searchContent", searchContent)
            val fragment = DynamicDiscoverFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, and it reads viewLifecycleOwner, so the first access must happen while the fragment's
     * view exists or the call throws.
     */
    private val mDynamicManager by lazy {
        DynamicManager(requireActivity(), childFragmentManager, viewLifecycleOwner).apply {
            setListener(DynamicManagerListener(this@DynamicDiscoverFragment))
        }

    }

    private val mRechargeManager by lazy {
        RechargeManager(requireActivity(), childFragmentManager).apply {
            setListener(RechargeListener(this@DynamicDiscoverFragment))
        }
    }


    /**
     * dynamicViewModel is scoped to this fragment, while searchResultViewModel is shared with the
     * host activity, so a keyword set there reaches this list.
     */
    internal val dynamicViewModel: DynamicViewModel by viewModels()
    private val searchResultViewModel: SearchResultViewModel by activityViewModels()
    internal lateinit var mDynamicAdapter: HomeDynamicDiscoverAdapter
    private val globalInfoViewModel by appViewModel<GlobalInfoViewModel>()
    private lateinit var mBanner: BannerViewPager<BannerBean>

    /**
     * Index of the adapter row last opened or acted on, -1 until a tap. The item, comment, more,
     * gift, video-start and photo callbacks set it; talk and like callbacks do not.
     */
    private var clickPosition = -1

    /**
     * Created lazily on the first bind call in initUI, which needs viewLifecycleOwner to be
     * available by then.
     */
    private val mVideoRvListAttachHelper by lazy {
        VideoRvListAttachHelper(
            requireActivity(), viewLifecycleOwner, true,
            VideoPlayTimeListener(this),
            VideoItemSelectAction(this)
        )

    }

    /**
     * Acts only when status, startTime and endTime are all non-blank, so a click on a banner
     * missing any of them does nothing. Example: window 10:00–12:00 clicked at 13:00 shows the
     * expired toast and removes that page.
     */
    fun dispatchBannerClick(it: BannerBean, position: Int) {
        if (it.status.isNotBlank() && it.startTime?.isNotBlank() == true
            && it.endTime?.isNotBlank() == true
        ) {
            val nowTime = System.currentTimeMillis()
            if (nowTime <= it.endTime.toTimeMillis()
                    && nowTime >= it.startTime.toTimeMillis()
                    && it.status == "0"
            ) {
                if (it.jumpPath.isNotBlank()) {
                    // Banners whose isFaceValue() is true run the status check instead of the
                    // generic jump.
                    if (it.isFaceValue())
                        checkRalnonia()
                    else
                        AppJumpUtil.jump(requireContext(), it)
                }
            } else {
                showToast(getString(R.string.banner_expired))
                removeBannerAt(position)
            }

        }
    }

    /**
     * Needs the fragment's view, so it must run from initUI after the view exists; mBanner stays
     * uninitialised until then.
     */
    private fun initBanner() {
        mBanner = requireView().findViewById(R.id.banner)
        mBanner.apply {
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(3) //滑动模式
            setIndicatorStyle(4)
            setIndicatorHeight(dp2px(6))
            setIndicatorMargin(0, 0, 0, dp2px(4))
            isNestedScrollingEnabled = true
            setAdapter(object : BaseBannerAdapter<BannerBean>() {

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_system_notice
                }

                override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
                    holder.findViewById<ImageView>(R.id.iv_system_notice).apply {
                        Glide.with(context) //加载图片
                            .load(data.noticePhotoUrl) //url为图片url
                            .into(this)
                        // The page position is passed along so an expired banner can be removed at
                        // exactly that index.
                        onSingleClick(BannerClickAction(this@DynamicDiscoverFragment, data, position))
                    }
                }

            })
            // Each page stays 4000 ms, and the slide between pages takes 1500 ms.
            setInterval(4000) //轮播时间

            setScrollDuration(1500)
            setCanLoop(true) //设置可循环
            setAutoPlay(true) //设置自动轮播
            // create() comes last so it applies all the settings made above.
            create()
        }

    }


    private fun initDataObserve() {
        // Load-more on the refresh layout stays off because paging is driven by the adapter's
        // loadMoreModule.
        binding.srlDynamic.setEnableLoadMore(false)
        // Only feed type 6 uses location: each non-null fix updates the coordinates, but it
        // reloads only while the list is still empty, so a later fix does not wipe a populated
        // list.
        if (6 == dynamicViewModel.queryType) {
            globalInfoViewModel.locationLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    dynamicViewModel.longitude = it.longitude
                    dynamicViewModel.latitude = it.latitude
                    if (mDynamicAdapter.data.size == 0) {
                        queryTrends(true)
                    }
                }
            }
        }


        // This observer is tied to the view's lifecycle. Any "refreshDynamic"
        // event reloads from the first page.
        LiveEventBus.get("refreshDynamic", String::class.java).observe(viewLifecycleOwner) {
            queryTrends(true)
        }
        // Both collectors run in netScope and report to the unshown collector classes with this
        // fragment as context.
        netScope {
            globalInfoViewModel.removeDynamicFlow.collect(RemoveDynamicCollector(this@DynamicDiscoverFragment))
        }
        netScope {
            globalInfoViewModel.likeEventsFlow.collect(TrendsPraiseCollector(this@DynamicDiscoverFragment))
        }
    }

    private fun initHomeDynamicAdapter() =
        HomeDynamicDiscoverAdapter().apply {
            this.loadMoreModule.apply {
                // Load-more fires when the user is within 5 items of the end, and never when the
                // first page does not fill the screen.
                isEnableLoadMoreIfNotFullPage = false
                isEnableLoadMore = true
                preLoadNumber = 5
                setOnLoadMoreListener {
                    queryTrends(false)
                }
            }
            this.setItemActionListener(object : HomeDynamicDiscoverAdapter.OnDynamicActionListener {
                override fun onTalkClick(position: Int) {
                    // Every callback casts getItem(position) to DynamicBean, so each row is
                    // expected to hold a DynamicBean.
                    val dynamicBean = this@apply.getItem(position) as DynamicBean
                    mDynamicManager.startPrivateChat(dynamicBean)
                }

                override fun onMoreClick(position: Int) {
                    clickPosition = position
                    val dynamicBean = this@apply.getItem(position) as DynamicBean
                    mDynamicManager.showOperationDialog(dynamicBean)
                }

                override fun onItemClick(position: Int) {
                    clickPosition = position
                    openDynamicDetail(mDynamicAdapter.data[position])
                }

                override fun onLikeClick(position: Int, isClickHeart: Boolean) {
                    val dynamicBean = this@apply.getItem(position) as DynamicBean
                    // A like that did not come from the heart is ignored when the post is already
                    // praised; a heart click always reaches LikeClickHandler.
                    if (!isClickHeart
                        && dynamicBean.praise
                    ) return
                    netScope {
                        LikeClickHandler(this@apply, position, this@DynamicDiscoverFragment).onLikeClick()
                    }
                }

                override fun onGiftClick(position: Int) {
                    val dynamicBean = this@apply.getItem(position) as DynamicBean
                    // Gifting your own post is refused with a toast; otherwise the row is
                    // remembered before the gift dialog opens.
                    if (dynamicBean.userId != UserSession.userId) {
                        clickPosition = position
                        mRechargeManager.showGiftDialogToDynamic(dynamicBean)
                    } else {
                        showToast("不能给自己送礼物")
                    }
                }

                override fun onCommentClick(position: Int) {
                    clickPosition = position
                    openDynamicDetail(mDynamicAdapter.data[position], true)
                }

                override fun onRecommendTipClick(position: Int) {
                    checkRalnonia()
                }

            })


            // Tapping a video starts inline playback through the helper, while the start listener
            // opens the detail screen for that row.
            this.setOnVideoClickListener { _, position ->
                mVideoRvListAttachHelper.startPlayback(position)
            }
            this.setOnVideoStartListener { _, position ->
                clickPosition = position
                openDynamicDetail(mDynamicAdapter.data[position])
            }
            this.setOnPhotoClickListener { position, childPosition ->
                clickPosition = position
                // childPosition becomes imgIndex so the detail screen opens on the tapped photo.
                openDynamicDetail(mDynamicAdapter.data[position], null, childPosition)
            }
        }


    private fun initUI() {
        initBanner()
        binding.apply {
            srlDynamic.apply {
                // Pull-to-refresh is disabled for feed type 3.
                setEnableRefresh(3 != dynamicViewModel.queryType)
                setEnableLoadMore(false)
                // Pull-to-refresh and the state layout's reload both load the first page and
                // always refetch the banners.
                setOnRefreshListener {
                    queryTrends()
                    loadBannersIfNeeded(true)
                }
            }
            stateLayout.setReloadListener {
                queryTrends()
                loadBannersIfNeeded(true)
            }
            mDynamicAdapter = initHomeDynamicAdapter()
            rcvDynamic.apply {
                rcvDynamic.applyListDefaults()
                addDecoration {
                    this.setOrientation(RvDivOrientation.HORIZONTAL)
                    this.setDefaultSize(dp2px(20))
                    this.setItemFilter(NotLastItemPredicate(this@DynamicDiscoverFragment))
                    this.setDividerColor(Color.parseColor("#191828"))
                }
                setAdapter(mDynamicAdapter)
                // With no item animator, removeAt and notifyItemChanged update rows without
                // animation.
                this.itemAnimator = null
            }
            // 设置视频播放组件
            mVideoRvListAttachHelper.bind(binding.rcvDynamic, object : VideoLayoutHelper {
                override fun formatTime(position: Int): String {
                    // Returns the first attachment's path, or an empty string when the post has no
                    // attachments.
                    return (mDynamicAdapter.getItem(position) as DynamicBean).trendsAttachment?.firstOrNull()?.path
                        ?: ""
                }

                override fun createControlComponent(view: View): IControlComponent {
                    return view.findViewById<View>(R.id.pv_dynamic_video) as IControlComponent
                }

                override fun findControlView(view: View): View? {
                    return view.findViewById(R.id.fl_video)
                }

                override fun getDefaultWidth(position: Int): Int {
                    // Expects the row's first attachment to exist with a width; otherwise the !!
                    // throws. The same rule applies to the height below.
                    return (mDynamicAdapter.getItem(position) as DynamicBean).trendsAttachment?.firstOrNull()?.width!!
                }

                override fun getDefaultHeight(position: Int): Int {
                    return (mDynamicAdapter.getItem(position) as DynamicBean).trendsAttachment?.firstOrNull()?.height!!
                }

            })

        }
    }


    /**
     * 查询动态列表
     * isRefresh true 刷新数据
     */
    private fun queryTrends(isRefresh: Boolean = true) {

        // Only feed types up to 6 have a list request; a higher type, such as 7, yields null and
        // returns without loading.
        val action = if (dynamicViewModel.queryType <= 6) {
            dynamicViewModel.queryTrendsListCompat(isRefresh).asApiAction()
        } else {
            null
        }
        action ?: return
        // Paging and UI updates for the response happen in loadTrendsPage; isRefresh true means
        // load from the first page.
        netScope {
            loadTrendsPage(isRefresh, action)
        }
    }

    /**
     * 查询颜值校验状态
     */
    private fun checkRalnonia(){
        RalnoniaCheckUtil.queryCheckStatus(viewLifecycleOwner)
    }

    /**
     * Removes the page when the banner holds data; when it is empty, the whole list is fetched
     * again instead.
     */
    private fun removeBannerAt(position: Int) {
        if (mBanner.data.size > 0) {
            mBanner.removeItem(position)
        } else {
            queryBannerList()
        }
    }

    /**
     * 请求顶部轮播图，只保留在展示时间内的
     */
    private fun queryBannerList() {
        // Feed types 3, 4 and 5 show no banner, so no request is made for them.
        if (dynamicViewModel.queryType == 3
            || dynamicViewModel.queryType == 4
            || dynamicViewModel.queryType == 5
        ) {
            return
        }
        netScope {
            val response = dynamicViewModel.getBanners()
            if (response.isSucceed) {
                val nowTime = System.currentTimeMillis()
                val bannerList: List<BannerBean>? = response.data as ArrayList<BannerBean>?

                bannerList?.run {
                    val lastList = mutableListOf<BannerBean>()
                    // A banner is kept when it lacks startTime or endTime, or when now falls
                    // inclusively between them. Example: a null start with a past end is still
                    // kept.
                    forEach {
                        if (it.startTime == null || it.endTime == null) {
                            lastList.add(it)
                        } else if (nowTime >= it.startTime.toTimeMillis() && nowTime <= it.endTime.toTimeMillis()) {
                            lastList.add(it)
                        }
                    }.let {
                        val newList = lastList.sortedWith(
                            BannerOrderComparator()
                        )
                        mBanner.refreshData(newList)
                        // The banner is hidden when no banner passes the filter.
                        mBanner.visibility = if (newList.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    fun loadBannersIfNeeded(requestAlways : Boolean = false) {
        // Fetches when the banner adapter is empty, or whenever the caller forces it; a null
        // adapter counts as not empty. mBanner must already be set by initBanner.
        if ((mBanner.adapter?.itemCount == 0) || requestAlways)
            queryBannerList()
    }

    /**
     * A fileType of 0 opens the traditional detail screen, and any other value opens the gallery
     * screen. A null showComment is sent as false.
     */
    fun openDynamicDetail(dynamicBean: DynamicBean, showComment: Boolean? = null, photoIndex: Int = 0) {
        startOkForResultFromFragment(
            if (dynamicBean.fileType == 0) {
                TraditionDynamicDetailActivity::class.java
            } else {
                PostDetailGalleryActivity::class.java
            },
            {
                putExtra(
                    "queryData",
                    PostDetailQueryBean(
                        dynamicBean,
                        queryType = dynamicViewModel.queryType,
                        userId = dynamicBean.userId,
                        imgIndex = photoIndex,
                        showComment = showComment ?: false,
                        searchKey = dynamicViewModel.content
                    )
                )
            },
            {
                val result = it?.getParcelableExtra<DynamicDetailResult>("result")
                result?.run {
                    // Delete or not-interested wins over the other flags and removes the row at
                    // clickPosition. Otherwise the wish and visibility flags are patched in place,
                    // so callers must set clickPosition before opening the screen.
                    when {
                        isDelete || isUnInterest -> {
                            mDynamicAdapter.removeAt(clickPosition)
                        }
                        isWish || onlyOwn != null -> {
                            if (isWish)
                                mDynamicAdapter.data[clickPosition].hasAttendWish = true
                            onlyOwn?.run {
                                mDynamicAdapter.data[clickPosition].isOnlyOwn = this
                            }
                            mDynamicAdapter.notifyItemChanged(clickPosition)
                        }
                    }
                }

            })
    }

    /**
     * Lets code outside the fragment reach the adapter, the remembered row and the manager.
     */
    fun getDynamicAdapter() = mDynamicAdapter

    fun getClickPosition() = clickPosition

    fun setClickPosition(position: Int) {
        clickPosition = position
    }

    fun getDynamicManagerOf() = mDynamicManager

    /**
     * Jumps to the top, reloads the first page and forces a banner refetch.
     */
    fun scrollToTopAndRefresh(){
        binding.rcvDynamic.scrollToPosition(0)
        queryTrends(true)
        loadBannersIfNeeded(true)
    }

    override fun createBindingConfig() =
        BindingLayoutConfig(R.layout.fragment_dynamic_discover)

    override fun onResume() {
        super.onResume()
        // Reloads only when the list is empty, except for feed type 3, and refetches the banners
        // on every resume.
        if(::mDynamicAdapter.isInitialized){
            if (mDynamicAdapter.data.isEmpty() &&  3 != dynamicViewModel.queryType)
                queryTrends(true)
        }
        loadBannersIfNeeded(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            dynamicViewModel.queryType = this.getInt("dynamicType", 1)
            // Spaces are stripped from the search text, so "red dress" is sent as "reddress".
            dynamicViewModel.content = this.getString("searchContent", "").replace(" ", "")
        }
        // initUI must run first, because initDataObserve and loadBannersIfNeeded use the adapter
        // and banner it creates.
        initUI()
        initDataObserve()
        loadBannersIfNeeded()
        // Each non-null keyword from the shared view model, stripped of spaces, replaces the
        // search text and reloads the first page.
        searchResultViewModel.keywordLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                dynamicViewModel.content = it.replace(" ", "")
                queryTrends()
            }
        }
    }

}
