/*
 * Shows a two-column staggered feed of posts tied to the user's location, with a looping banner
 * carousel above it. bindViews reads the query type from the arguments, watches the shared
 * location to fill in coordinates, and wires pull-to-refresh, the list and the location prompt.
 * initData then loads banners and the first page, and queryTrends handles both refresh and paging
 * through DynamicViewModel. selectedPosition is state shared by the click handlers, the
 * DynamicManager callbacks and the detail-screen result callback. Each of them must set it before
 * acting, because those callbacks edit the list at that index.
 */
package com.ralnonia.home.page.main.nearby

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.lyx.scope.netScope
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.applyDefaultConfig
import app.util2.clickNoRepeat
import app.util2.toTimeMillis
import app.util.EmptyViewFactory
import app.router.jump.AppJumpUtil
import com.ralnonia.core.base.BaseSimpleFragment
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.bean.BannerBean
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.listener.FabScrollListener
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentSameCityBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.page.main.staggered.StaggeredDecoration
import com.ralnonia.home.page.main.staggered.StaggeredMultiAdapter
import com.ralnonia.home.page.main.vm.DynamicViewModel
import com.ralnonia.home.page.main2.MainActivity
import com.ralnonia.home.page.person_v2.UserDetailActivity
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryActivity
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class SameCityFragment : BaseSimpleFragment<FragmentSameCityBinding>() {
      companion object
      {
            // type becomes dynamicViewModel.queryType in bindViews, falling back to 1 when missing.
            fun newInstance(type: Int, needVip: Boolean): SameCityFragment {
                  val fragment = SameCityFragment()
                  val bundle = Bundle()
                  bundle.putInt("type", type)
                  bundle.putBoolean("needVip", needVip)
                  fragment.arguments = bundle
                  return fragment
            }
      }


      /**
       * Inflates without attaching to the container, so the binding's root is returned to the base
       * class rather than added to the parent here.
       */
      override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSameCityBinding {
            return FragmentSameCityBinding.inflate(inflater, container, false)
      }

      /**
       * Created on first access and configured once: paging, item clicks, child clicks and long
       * clicks all route into queryTrends, toDynamicDetail or onItemSelected.
       */
      val mAdapter: StaggeredMultiAdapter by lazy {
            val staggeredAdapter = StaggeredMultiAdapter()
            // Load-more is not offered while the first page fails to fill the screen. When it
            // fires, it requests the next page with refresh = false, so results are appended
            // rather than replacing the list.
            staggeredAdapter.loadMoreModule.apply {
                  isEnableLoadMoreIfNotFullPage = false
                  isEnableLoadMore = true
                  preLoadNumber = 5
                  setOnLoadMoreListener {
                        queryTrends(false)
                  }
            }
            // Records the tapped index before opening the detail screen, because the result
            // callback in toDynamicDetail updates the row at selectedPosition.
            staggeredAdapter.setOnItemClickListener { adapter, view, position ->
                  selectedPosition = position
                  toDynamicDetail(staggeredAdapter.data[position])
            }
            staggeredAdapter.setOnItemChildClickListener { _, view, position ->
                  val bean = staggeredAdapter.data[position]
                  when (view.id) {
                        // Tapping the author's avatar, name or title opens their profile by id.
                        // This is skipped for query type 5 and when the host is already
                        // UserDetailActivity.
                        R.id.iv_avatar, R.id.tv_name, R.id.tv_title_text -> {
                              if (dynamicViewModel.queryType != 5 &&
                                  requireActivity() !is UserDetailActivity
                              )
                                    ARouter.getInstance().build(
                                          "/user/personInfoActivity"
                                    )
                                          .withInt("userId", bean.userId).navigation()

                        }
                        R.id.iv_album -> {
                              selectedPosition = position
                              toDynamicDetail(bean)
                        }
                        R.id.tv_praise -> {
                              // The praise toggle runs in a coroutine scope. A null result leaves
                              // the item untouched; otherwise the new praise state is stored on
                              // the item and only that row is rebound.
                              netScope {
                                    staggeredAdapter.getItem(position).let {
                                          mDynamicManager.addTrendsPraise(it)
                                                .onSuccess { re ->
                                                      if (re == null)
                                                            return@onSuccess
                                                      it.trendsPraiseVo = re
                                                      staggeredAdapter.notifyItemChanged(position)
                                                      // The toast text depends on whether the returned
                                                      // state is praised or not.
                                                      ToastUtils.show(if (re.praise) "点赞成功" else "取消点赞")
                                                }
                                                .onFailOrError { re -> ToastUtils.show(re.msg) }
                                                .action()
                                    }
                              }
                        }
                        R.id.fl_video -> {
                              selectedPosition = position
                              toDynamicDetail(bean)
                        }
                  }
            }
            // A long press on the video, progress view or album child, or on the whole item, opens
            // the operation dialog for that position. Returning true consumes the event, so no
            // click follows.
            staggeredAdapter.setOnItemChildLongClickListener { adapter, view, position ->
                  when (view.id) {
                        R.id.fl_video, R.id.cpv_video, R.id.iv_album -> onItemSelected(
                              position)
                  }
                  return@setOnItemChildLongClickListener true
            }
            staggeredAdapter.setOnItemLongClickListener { adapter, _, position ->
                  onItemSelected(position)
                  return@setOnItemLongClickListener true
            }
            // A second item-click path behaving the same as the adapter's standard click listener:
            // it records the position and opens the detail screen.
            staggeredAdapter.setItemClickListener { _, position ->
                  selectedPosition = position
                  toDynamicDetail(staggeredAdapter.data[position])
            }
            return@lazy staggeredAdapter
      }


      /**
       * Assigned only in initBanner, which runs from bindViews. Any read before that (onResume,
       * refreshBannersIfEmpty, removeBannerItem) throws UninitializedPropertyAccessException.
       */
      lateinit var mBanner: BannerViewPager<BannerBean>
      val dynamicViewModel by viewModels<DynamicViewModel>()
      val globalInfoViewModel by appViewModel<GlobalInfoViewModel>()
      /**
       * Attached to the list in bindViews only if set before then. It is also told to cancel when
       * a refresh returns no posts.
       */
      var fabScrollListener: FabScrollListener? = null
      /**
       * Index of the post last acted on; -1 until the first click or long press.
       */
      var selectedPosition = -1

      /**
       * Built lazily with viewLifecycleOwner, so the first access must happen after the view
       * exists. Its callbacks ignore the bean's position and act on selectedPosition, which
       * onItemSelected sets before showing the dialog.
       */
      val mDynamicManager by lazy {
            DynamicManager(requireActivity(), childFragmentManager, viewLifecycleOwner).also {
                  it.setListener(object : DynamicManager.EmptyDynamicListener() {
                        override fun onDontLike(bean: DynamicBean) {
                              mAdapter.removeAt(selectedPosition)
                        }

                        override fun onVisibilityChanged(bean: DynamicBean) {
                              with(bean) {
                                    // Toggles visibility locally: 1 becomes 0, and any other value
                                    // becomes 1.
                                    isOnlyOwn = if (isOnlyOwn == 1) 0 else 1
                                    mAdapter.notifyItemChanged(selectedPosition)
                              }
                        }

                        override fun onDeleted(bean: DynamicBean) {
                              mAdapter.removeAt(selectedPosition)
                        }
                  })
            }
      }

      /**
       * Acts only on banners with a non-blank status and both times present. Within the window and
       * with status "0", it either runs the check flow or jumps to the banner's path; otherwise
       * the banner is treated as expired.
       */
      fun handleBannerClick(bean: BannerBean, position: Int) {
            if (bean.status.isBlank()) return
            if (bean.startTime.isNullOrBlank() || bean.endTime.isNullOrBlank()) return
            val nowTime = System.currentTimeMillis()
            // Example: start an hour ago, end tomorrow, status "0" means the jump runs. An end
            // time that has passed shows the expired toast and removes the banner at this
            // position.
            if (nowTime <= bean.endTime.toTimeMillis() && nowTime >= bean.startTime.toTimeMillis() && bean.status == "0") {
                  if (bean.jumpPath.isBlank()) return
                  if (bean.isFaceValue()) {
                        checkRalnonia()
                  } else {
                        AppJumpUtil.jump(requireContext(), bean)
                  }
            } else {
                  ToastUtils.show(getString(R.string.banner_expired))
                  removeBannerItem(position)
            }

      }

      fun initBanner() {
            // Binds the carousel to the fragment lifecycle so auto-play follows it. Each page is a
            // single image whose tap goes through handleBannerClick.
            val banner: BannerViewPager<BannerBean> = requireView().findViewById(R.id.banner)
            banner.setLifecycleRegistry(lifecycle)
            banner.setIndicatorSlideMode(3)
            banner.setIndicatorStyle(4)
            banner.setIndicatorHeight(DensityUtil.dp2px(6))
            banner.setIndicatorMargin(0, 0, 0, DensityUtil.dp2px(4))
            banner.setNestedScrollingEnabled(true)
            banner.setAdapter(object : BaseBannerAdapter<BannerBean>() {
                  override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_system_notice
                  }

                  override fun bindData(
                        holder: BaseViewHolder<BannerBean>,
                        item: BannerBean,
                        position: Int,
                        pageSize: Int
                  ) {
                        val image: ImageView = holder.findViewById(R.id.iv_system_notice)
                        Glide.with(image.context)
                              .load(item.noticePhotoUrl)
                              .into(image)

                        // The click captures the position passed to bindData, and that position is
                        // what removeBannerItem later removes.
                        image.clickNoRepeat { handleBannerClick(item, position) }
                  }


            })
            // Auto-plays in a loop, moving to the next page every 4000 ms with a 1500 ms slide
            // animation.
            banner.setInterval(4000)
            banner.setScrollDuration(1500)
            banner.setCanLoop(true)
            banner.setAutoPlay(true)
            banner.create()
            mBanner = banner

      }

      override fun bindViews(binding: FragmentSameCityBinding) {
            arguments?.let {
                  with(dynamicViewModel) {
                        // The query type defaults to 1 and the search content is cleared. Without
                        // arguments, the view model keeps its existing values.
                        queryType = (it.getInt("type", 1))
                        content = ""
                  }
            }
            with(globalInfoViewModel) {
                  // Each non-null location hides the location prompt and stores the coordinates.
                  // The first page is loaded only while the list is empty, so later location
                  // updates don't reload a filled feed.
                  locationLiveData.observe(viewLifecycleOwner) { location ->
                        location?.let {
                              binding.clLocation.visibility = View.GONE
                              with(dynamicViewModel) {
                                    longitude = it.longitude
                                    latitude = it.latitude
                              }
                              if (mAdapter.data.size == 0) queryTrends(true)
                        }
                  }
            }
            initBanner()
            with(binding.srlDynamic) {
                  setEnableRefresh(true)
                  setEnableLoadMore(false)
                  // Always reloads the posts. With fine-location permission granted and a known
                  // location, banners are force-reloaded and queryTrends' final callback ends the
                  // refresh. Otherwise the refresh is closed at once as failed, after asking
                  // MainActivity for a location if location use is possible.
                  setOnRefreshListener {
                        queryTrends(true)
                        if (ContextCompat.checkSelfPermission(
                                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                              ) == PackageManager.PERMISSION_GRANTED && globalInfoViewModel.locationLiveData.value != null
                        ) {
                              refreshBannersIfEmpty(true)
                              return@setOnRefreshListener
                        }
                        if (PermissionHelper.canUseLocation(requireContext()))
                              openMainPage()
                        finishRefresh(false)
                  }
            }

            // Retrying from the state layout reloads both the posts and the banners
            // unconditionally.
            binding.stateLayout.setReloadListener {
                  queryTrends(true)
                  refreshBannersIfEmpty(true)
            }

            with(binding.rcvDynamic) {
                  // Two vertical staggered columns with 6 dp spacing from the decoration.
                  layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                  addItemDecoration(StaggeredDecoration(DensityUtil.dp2px(6)))
                  adapter =
                        this@SameCityFragment.mAdapter
                  applyDefaultConfig()
                  fabScrollListener?.let { addOnScrollListener(it) }
            }
            binding.btnLocationView.clickNoRepeat {
                  openMainPage()
            }
      }

      /**
       * Requests a location only when the host is MainActivity; any other host does nothing.
       */
      fun openMainPage() {
            with(requireActivity()) {
                  if (this is MainActivity) {
                        val location = globalInfoViewModel.locationLiveData.value
                        requestLocation()
                  }
            }
      }

      /**
       * Shows only banners active now, in ascending orderNum. A failed response changes nothing,
       * and an empty result hides the carousel.
       */
      fun queryBannerList() {
            netScope {
                  with(dynamicViewModel.getBanners()) {
                        if (isSucceed) {
                              val currentTime = System.currentTimeMillis()
                              data?.filter {
                                    // A banner missing either time is always kept. Otherwise it is
                                    // kept only when now lies between start and end inclusive; for
                                    // example, a start time tomorrow drops it.
                                    if (it.startTime == null || it.endTime == null) {
                                          return@filter true
                                    } else {
                                          if (currentTime < it.startTime.toTimeMillis() || currentTime > it.endTime.toTimeMillis()) {
                                                return@filter false
                                          } else {
                                                return@filter true
                                          }
                                    }
                              }?.sortedBy {
                                    it.orderNum
                              }?.let {
                                    mBanner.refreshData(it)
                                    mBanner.visibility =
                                          if (it.isEmpty()) View.GONE else View.VISIBLE
                              }
                        }
                  }
            }
      }

      /**
       * Loads when the carousel has no items or when forced. If the carousel has no adapter,
       * itemCount is null, so only force triggers a load.
       */
      fun refreshBannersIfEmpty(force: Boolean = false) {
            if (mBanner.adapter?.itemCount == 0 || force) {
                  queryBannerList()
            }
      }

      /**
       * Builds the request only for query types 1 through 6 and below; for any larger type, no
       * request is made.
       */
      fun queryTrends(refresh: Boolean = true) {
            // Query types above 6 have no trend list here
            val liveData = if (dynamicViewModel.queryType <= 6)
                  asApiAction(dynamicViewModel.queryTrendsListCompatBy20(refresh)) else null
            liveData ?: return
            netScope {
                  liveData.onSuccess { pageList ->
                        dynamicViewModel.resetPage()
                        val data = pageList?.data ?: listOf()
                        // A refresh replaces the whole list, and an empty refresh swaps in a fresh
                        // empty view. A load-more page is appended.
                        if (refresh) {
                              mAdapter.setList(data)
                              if (data.isNotEmpty()) {
                                    data.first().fileType
                                    if (dynamicViewModel.queryType == 1) {
                                          // Only query type 1 scrolls back to the top after a
                                          // non-empty refresh.
                                          binding.rcvDynamic.smoothScrollToPosition(0)
                                    }

                              } else {
                                    mAdapter.removeEmptyView()
                                    mAdapter.setEmptyView(
                                          EmptyViewFactory.createEmptyViewForType(
                                                requireContext(),
                                                20
                                          )
                                    )
                                    fabScrollListener?.callback?.onCancel()
                              }

                        } else {
                              mAdapter.addData(data)
                        }

                        // A full page keeps paging open. Example: with pageType 20, a page of 20
                        // allows another load, while a page of 12 or 0 ends paging.
                        if (data.isNotEmpty() && data.size >= dynamicViewModel.pageType) {
                              mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                              mAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                        if (data.isNotEmpty()) {
                              // Recomputes the spacing so newly placed items in the staggered
                              // columns get correct decoration.
                              binding.rcvDynamic.invalidateItemDecorations()
                        }
                  }
                        .onFailOrError {
                              // On failure, load-more shows its failed state so the user can
                              // retry. On a refresh, the list keeps its previous contents.
                              mAdapter.loadMoreModule.loadMoreFail()
                        }
                        .onFinal {
                              // Runs after success or failure. It ends the pull-to-refresh only
                              // for refresh calls, and shows a different empty view whenever
                              // either coordinate is still unknown.
                              if (refresh)
                                    binding.srlDynamic.finishRefresh()
                              if (dynamicViewModel.longitude == null || dynamicViewModel.latitude == null) {
                                    mAdapter.setEmptyView(
                                          EmptyViewFactory.createEmptyViewForType(
                                                requireContext(), 7)
                                    )
                              }
                        }
                        .action()
            }

      }

      /**
       * 颜值检测
       */
      fun checkRalnonia() {
            // Delegates to the shared RalnoniaCheckUtil instance, scoped to the view lifecycle so
            // the query stops with the view.
            RalnoniaCheckUtil.instance
                  .queryCheckStatus(viewLifecycleOwner)
      }

      /**
       * Removes the expired banner when the carousel has data; otherwise it reloads the banner
       * list from the server.
       */
      fun removeBannerItem(position: Int) {
            if (mBanner.data.size > 0) {
                  mBanner.removeItem(position)
            } else {
                  queryBannerList()
            }
      }

      /**
       * Records the position first, because the operation dialog's callbacks in mDynamicManager
       * edit the row at selectedPosition.
       */
      fun onItemSelected(position: Int) {
            selectedPosition = position
            mDynamicManager.showOperationDialog(mAdapter.data[position])
      }

      fun toDynamicDetail(dynamicBean: DynamicBean, showAttendWish: Boolean? = null, photoIndex: Int = 0) {

            // Posts with fileType 0 open TraditionDynamicDetailActivity; any other type opens the
            // gallery. The current query type, search content and coordinates are passed along,
            // and a null showAttendWish means comments are not shown.
            startOkForResultFromFragment(
                  this,
                  if (dynamicBean.fileType == 0) TraditionDynamicDetailActivity::class.java else PostDetailGalleryActivity::class.java,
                  {
                        putExtra(
                              "queryData",
                              PostDetailQueryBean(

                                    dynamicBean,
                                    queryType = dynamicViewModel.queryType,
                                    imgIndex = photoIndex,
                                    showComment = showAttendWish ?: false,
                                    searchKey = dynamicViewModel.content,
                                    longitude = dynamicViewModel.longitude,
                                    latitude = dynamicViewModel.latitude
                              )
                        )
                  }
            ) {
                  // Reads the detail screen's result; nothing happens without one. Deleted or
                  // not-interested posts are removed at selectedPosition.
                  val bundle = it?.getParcelableExtra<TraditionDynamicDetailActivity.DynamicDetailResult>("result")
                  bundle?.let { re ->
                        if (re.isDelete || re.isUnInterest) {
                              mAdapter.removeAt(selectedPosition)
                              return@let
                        } else if (re.isWish || re.onlyOwn != null) {
                              // A wish sets hasAttendWish, and a non-null onlyOwn replaces
                              // isOnlyOwn; either change rebinds just that row.
                              if (re.isWish) {
                                    mAdapter.data[selectedPosition].hasAttendWish = true
                              }
                              re.onlyOwn?.let { mAdapter.data[selectedPosition].isOnlyOwn = it.toInt() }
                              mAdapter.notifyItemChanged(selectedPosition)
                        }
                  }
            }

      }

      /**
       * Loads banners only if the carousel is empty, then loads the first page of posts.
       */
      override fun initData() {
            refreshBannersIfEmpty()
            queryTrends(true)
      }

      override fun onResume() {
            super.onResume()
            // Retries the banner load on every resume while the carousel is empty.
            if (mBanner.adapter?.itemCount == 0) {
                  queryBannerList()
            }
            // The location prompt is visible exactly when location can't be used, so granting
            // permission elsewhere hides it here on return.
            binding.clLocation.visibility = if (PermissionHelper.canUseLocation(requireContext())) View.GONE else View.VISIBLE
      }
}
