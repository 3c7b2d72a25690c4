package com.ralnonia.home.page.person_v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import app.util2.childClick
import app.util2.itemClick
import app.user.UserSession
import app.util.EmptyViewFactory
import app.video.control.VideoLayoutHelper
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.HomeDynamicAdapter
import com.ralnonia.home.databinding.MainFragLoadmoreListBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.video.VideoRvListAttachHelper
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryActivity
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 用户主页帖子列表，支持触发特定条目评论区展示
 */
class UserPostFragment : BindingFragment<MainFragLoadmoreListBinding>() {

    private val userViewModel: UserDetailVM by activityViewModels()

    /**
     * Shared index of the item last acted on. Every result callback (detail screen, dialogs, gift
     * panel) writes back to this index, so it must be set before opening any of them and stays
     * stale if the list changes meanwhile.
     */
    private var currentPosition: Int = RecyclerView.NO_POSITION

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_frag_loadmore_list)
    }

    private val dynamicAdapter by lazy {
        HomeDynamicAdapter(false).apply {
            loadMoreModule.run {
                isEnableLoadMore = true
                // Start loading the next page when five items remain before the end.
                preLoadNumber = 5
                setOnLoadMoreListener {
                    queryUserPostList(false)
                }
            }
            itemClick { _, _, position ->
                currentPosition = position
                toDynamicDetail(data[position])
            }
            setItemListener(object : HomeDynamicAdapter.DynamicItemListener {
                override fun onItemClick(position: Int) {
                    currentPosition = position
                    toDynamicDetail(data[position])
                }

                override fun onMoreClick(position: Int) {
                    currentPosition = position
                    dynamicManager.showOperationDialog(getItem(position), false)
                }

                // Private chat does not depend on currentPosition, so it is not updated here.
                override fun onTalkClick(position: Int) {
                    dynamicManager.startPrivateChat(getItem(position))
                }

                override fun onLikeClick(position: Int, isLike: Boolean) {
                    netScope(this@UserPostFragment) {
                        val item = getItem(position)
                        dynamicManager.addTrendsPraise(item)
                                .onSuccess {
                                    // A null praise result leaves the item and row unchanged.
                                    if (it == null) return@onSuccess
                                    item.trendsPraiseVo = it
                                    notifyItemChanged(position)
                                    ToastUtils.show(if (it.praise) "点赞成功" else "取消点赞")
                                }
                                .onFailOrError {
                                    ToastUtils.show(it.msg)
                                }
                                .action()
                    }
                }

                override fun onGiftClick(position: Int) {
                    val item = getItem(position)
                    // Gifts to one's own post are refused before currentPosition is touched.
                    if (item.userId == UserSession.instance.userId) {
                        ToastUtils.show("不能给自己送礼物")
                    } else {
                        currentPosition = position
                        rechargeManager.showGiftDialogToDynamic(item)
                    }
                }

                override fun onCommentClick(position: Int) {
                    currentPosition = position
                    toDynamicDetail(data[position], true)
                }
            })
            setOnVideoClick { _, position ->
                videoAttachHelper.startPlayback(position)
            }
            setOnPhotoClick { position, photoPosition ->
                currentPosition = position
                toDynamicDetail(data[position], photoIndex = photoPosition)
            }
            childClick { _, view, position ->
                if (view.id == R.id.fl_video) {
                    videoAttachHelper.startPlayback(position)
                }
            }
            setEmptyView(EmptyViewFactory.createEmptyViewForTypeWithGuide(requireContext(), 2))
        }
    }

    private val videoAttachHelper by lazy {
        // Tapping a playing video opens the detail screen; returning true reports the click as
        // handled.
        VideoRvListAttachHelper(requireActivity(), viewLifecycleOwner, true) {
            currentPosition = it
            toDynamicDetail(dynamicAdapter.data[it])
            return@VideoRvListAttachHelper true
        }
    }
    private val dynamicManager by lazy {
        DynamicManager(requireActivity(), childFragmentManager, viewLifecycleOwner).apply {
            setListener(object : DynamicManager.EmptyDynamicListener() {
                override fun onDontLike(bean: DynamicBean) {
                    // Removes by remembered index, not by bean, so it relies on currentPosition
                    // still pointing at the same item.
                    dynamicAdapter.removeAt(currentPosition)
                }

                override fun onVisibilityChanged(bean: DynamicBean) {
                    // The change is applied to the list entry rather than to the bean passed in,
                    // then redrawn at the same index.
                    dynamicAdapter.data[currentPosition].toggleOnlyOwnCanSee()
                    dynamicAdapter.notifyItemChanged(currentPosition)
                }

                override fun onDeleted(bean: DynamicBean) {
                    dynamicAdapter.removeAt(currentPosition)
                }
            })
        }
    }
    private val rechargeManager by lazy {
        RechargeManager(requireActivity(), childFragmentManager).apply {
            setListener(object : RechargeManager.RechargeCallback() {
                override fun onDynamicGiftSent(bean: DynamicBean, integralNum: Float, giftPrice: GiftPriceBean) {
                    // The bean from the callback is updated directly; only the redraw uses
                    // currentPosition.
                    bean.integralNum = integralNum
                    dynamicAdapter.notifyItemChanged(currentPosition)
                }
            })
        }
    }

    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvList.apply {
            adapter = dynamicAdapter
            ViewClickUtil.initRecyclerView(this)
        }
        binding.refreshLayout.setEnableRefresh(false)
        videoAttachHelper.bind(binding.rvList,
                object : VideoLayoutHelper {
                    override fun formatTime(position: Int): String {
                        // The first attachment path is used as the key for this position; an
                        // absent attachment gives an empty string.
                        return dynamicAdapter.data[position].trendsAttachment?.firstOrNull()?.path ?: ""
                    }

                    override fun findControlView(itemView: View): View? {
                        return itemView.findViewById(R.id.fl_video)
                    }

                    override fun createControlComponent(itemView: View): IControlComponent {
                        return itemView.findViewById<View>(R.id.pv_dynamic_video) as IControlComponent
                    }

                    override fun getDefaultWidth(position: Int): Int {
                        // Assumes video items always carry a first attachment with a width;
                        // otherwise this throws.
                        return dynamicAdapter.getItem(position).trendsAttachment?.firstOrNull()?.width!!
                    }

                    override fun getDefaultHeight(position: Int): Int {
                        return dynamicAdapter.getItem(position).trendsAttachment?.firstOrNull()?.height!!
                    }
                }
        )
        // Initial load happens after the adapter and video helper are attached to the list.
        queryUserPostList(true)

        //监听刷新信号
        netScope(this) {
            // Each refresh signal from the shared activity view model reloads from page 1.
            userViewModel.refreshEvent.collect {
                queryUserPostList(true)
            }
        }
    }

    private fun toDynamicDetail(bean: DynamicBean, showComment: Boolean? = null, photoIndex: Int = 0) {
        startOkForResultFromFragment(
                this,
                PostDetailGalleryActivity::class.java,
                {
                    // from = 5 marks the source screen for the detail page; showComment null is
                    // treated as false.
                    putExtra("queryData", PostDetailQueryBean(bean, from = 5, userId = userViewModel.userId,
                            imgPosition = photoIndex, showCommentDialog = showComment ?: false))
                },
                {
                    val result = it?.getParcelableExtra<TraditionDynamicDetailActivity.DynamicDetailResult>("result")
                    if (result != null) {
                        // Deleted or no-longer-interesting posts leave the list; otherwise only
                        // the wish flag and visibility are patched and that single row redrawn.
                        if (result.delete || result.unInterest) {
                            dynamicAdapter.removeAt(currentPosition)
                        } else if (result.wish || result.onlyOwn != null) {
                            if (result.wish) {
                                dynamicAdapter.data[currentPosition].hasAttendWish = true
                            }
                            result.onlyOwn?.run {
                                // onlyOwn comes back as a boolean-like value and is stored as an
                                // Int on the bean.
                                dynamicAdapter.data[currentPosition].onlyOwn = toInt()
                            }
                            dynamicAdapter.notifyItemChanged(currentPosition)
                        }
                    }
                }
        )
    }

    /**
     * 查询用户帖子列表数据
     * @param refresh true 刷新列表，false 加载下一页
     */
    private fun queryUserPostList(refresh: Boolean) {
        netScope(this) {
            // A refresh always asks for page 1; load-more asks for the page after the last one
            // that succeeded, since page only advances on success.
            val queryPage = if (refresh) 1 else page + 1
            userViewModel.queryTrendsListByUserId(queryPage)
                    .onSuccess {
                        val list = it?.data ?: emptyList()
                        page = queryPage
                        if (refresh) {
                            dynamicAdapter.setList(list)
                        } else {
                            dynamicAdapter.addData(list)
                        }

                        // A full page of 30 means more may exist; anything shorter, including
                        // empty, ends paging so the load-more footer stops requesting.
                        if (list.isNotEmpty() && list.size >= 30) {
                            dynamicAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            // Passing true hides the "no more" footer view.
                            dynamicAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                    .onFailOrError {
                        // On failure page is not advanced, so the next load-more retries the same
                        // page.
                        dynamicAdapter.loadMoreModule.loadMoreFail()
                    }.action()
        }
    }
}
