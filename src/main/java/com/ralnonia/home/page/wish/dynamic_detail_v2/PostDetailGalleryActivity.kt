/*
 * Shows a pageable list of posts in a ViewPager2 whose adapter is held by PostDetailGalleryVM,
 * with likes, comments, gifts, follows and deletion on each page. A selected page is pushed into
 * the view model through updateTrendsDetail, and the trendsDetailLive observer then redraws the
 * like state and may open the detail sheet for a pending reply. DynamicManager, RechargeManager
 * and UserRelationManager do the work for each action, and their callbacks write results back into
 * the view model, the adapter and the app-wide GlobalInfoViewModel. initView attaches the video
 * helper and adapter and starts the observers before it reads the "queryData" extra, so the
 * observers are in place before the first list load is requested.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.LayoutState
import app.beans.FollowBean
import app.lyx.scope.netScope
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.ralnonia.home.BR
import app.video.control.VideoLayoutHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActPostGalleryBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.UserRelationManager
import com.ralnonia.home.helper.video.VideoViewPagerAttachHelper
import com.ralnonia.home.page.wish.wishdialog.ReplyDialog
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 动态详情图集页
 */
@Route(path = "/wish/DynamicDetailActivityPlus")
class PostDetailGalleryActivity : BindingActivity<MainActPostGalleryBinding>() {

    companion object
    private val viewModel: PostDetailGalleryVM by viewModels()

    // 视频视图管理器
    private val mVideoVpAttachHelper by lazy {
        // A double tap goes through praiseAt for the page now shown, so it can only add a like and
        // never remove one.
        VideoViewPagerAttachHelper(this, this, doubleTapCallback = {
            praiseAt(binding.viewPager2.currentItem)
            return@VideoViewPagerAttachHelper true
        })
    }
    /**
     * A single sheet instance is reused: showPostDetail sets its bean and then shows it again, and
     * the back callback checks this same instance.
     */
    private val mPostDetailGalleryFragment by lazy { PostDetailGalleryFragment() }
    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()

    // 最近操作的位置
    private var currentPosition = -1

    /**
     * The manager call switches the like state; on success its result replaces the bean's
     * trendsPraiseVo, and the new praise flag goes to the view model and picks which toast is
     * shown.
     */
    private fun addTrendsPraise(momentBean: DynamicBean) {
        netScope(this) {
            mDynamicManager.addTrendsPraise(momentBean)
                .onSuccess {
                    // A null success result leaves the bean unchanged and shows no toast.
                    it ?: return@onSuccess
                    momentBean.trendsPraiseVo = it
                    // 通知ViewModel点赞状态已更改
                    viewModel.onLikeChange(it.praise)
                    if (it.praise) {
                        ToastUtils.showToast("点赞成功")
                    } else {
                        ToastUtils.showToast("取消点赞")
                    }
                }
                .onFailOrError { ToastUtils.showToast(it.msg) }.action()
        }
    }

    // 检查是否可以进行评论操作
    private fun handleReply(dynamicBean: DynamicBean) {
        // 检查是否可以回复
        if (!mDynamicManager.canOperateDynamic(dynamicBean)) {
            // When the manager refuses the post, no dialog is shown here.
            return
        }

        // 显示回复对话框
        showReplyDialog()
    }

    /**
     * 双击时点赞
     * @param position Int
     */
    private fun praiseAt(position: Int) {
        currentPosition = position
        // Returns without action when the position is no longer in the adapter, for example after
        // an item was removed.
        val dynamicBean = viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return
        // Tapping an already liked post does nothing here, while onLikeClick calls addTrendsPraise
        // directly and so can also remove a like.
        if (dynamicBean.trendsPraiseVo.praise) return                                    // 已经点过赞, 不再点赞
        addTrendsPraise(dynamicBean)
    }

    // 刷新当前页面点赞状态UI
    private fun notifyPraiseChanged(needNotify: Boolean = false) {
        // Uses the page now shown, not currentPosition, so a like on an off-screen item redraws
        // nothing here.
        val it =
            viewModel.mInfinityScrollAdapter.data.getOrNull(binding.viewPager2.currentItem) ?: return
        // 更新当前 ViewPager 位置的数据
        val dynamicDetail = viewModel.trendsDetailLive.value ?: return
        // Redraws only when the view model's detail is the same post as the visible page; if the
        // detail still holds the previous post during a page change, the redraw is skipped. The
        // global update below runs either way.
        if (it.trendsId == dynamicDetail.trendsId) {
            viewModel.mInfinityScrollAdapter.notifyItemChanged(binding.viewPager2.currentItem)
        }
        // 通知全局
        if (needNotify) globalInfoViewModel.changeLike(
            it.trendsId,
            dynamicDetail.praise,
            it.trendsPraiseVo.praiseNum
        )
    }

    /**
     * isPreloadable works as a one-shot flag: it is checked on the first non-null detail and then
     * cleared.
     */
    private fun handlePendingReply(dynamicBean: DynamicBean) {
        // 检查是否有待处理的回复
        if (viewModel.isPreloadable()) {
            if (mDynamicManager.canOperateDynamic(dynamicBean)) {
                // 延迟0.1秒后显示详情
                binding.root.postDelayed({
                    showPostDetail(dynamicBean)
                }, 100)
            }

            // Cleared even when the post cannot be operated on, so later page changes never open
            // the sheet.
            viewModel.setPreloadEnabled(false)      // 重置预加载标记
        }
    }

    /**
     * Transparent status and navigation bars, with setDecorFitsSystemWindows(false) letting the
     * layout draw behind them.
     */
    override fun initStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun showPostDetail(dynamicBean: DynamicBean) {
        // The bean must be set before show so the sheet opens on the right post.
        mPostDetailGalleryFragment.setDynamicBean(dynamicBean)
        mPostDetailGalleryFragment.showWithUniqueTag(supportFragmentManager)
    }

    // 管理器
    private val mDynamicManager: DynamicManager by lazy {
        // The listener callbacks keep the pager, the view model and the global state in step with
        // what the manager did.
        DynamicManager(this, supportFragmentManager, this).apply {
            setListener(object : DynamicManager.DynamicListener {
                override fun onDontLike(deletedDynamic: DynamicBean) {
                    // Removes the item at the current page and not an item found by
                    // deletedDynamic's id; for example, at index 3 of 10, removal puts the former
                    // index 4 at index 3, and togglePlay is then called for that item.
                    if (viewModel.mInfinityScrollAdapter.data.getOrNull(binding.viewPager2.currentItem) != null) {
                        // 从现有列表中移除该动态
                        viewModel.mInfinityScrollAdapter.removeAt(binding.viewPager2.currentItem)
                        // 通知视频助手更新当前项
                        mVideoVpAttachHelper.togglePlay(binding.viewPager2.currentItem)
                    }
                    // 更新全局数据
                    globalInfoViewModel.removeDynamic(deletedDynamic.trendsId)
                }

                override fun onVisibilityChanged(dynamicBean: DynamicBean) {
                    // 更新当前动态数据
                    viewModel.applyToTrendsDetail { it.toggleOnlyOwnCanSee() }
                }

                override fun onCommentAdded(
                    dynamicBean: DynamicBean,
                    isSuccess: Boolean,
                    msgCount: Int?
                ) {
                    // Runs for every result, because isSuccess is not read here.
                    replyDialog.clearText()
                    replyDialog.dismiss()
                    // Clearing the flag also reaches the commentEnabledLive observer, which
                    // dismisses the dialog as well.
                    viewModel.setCommentEnabled(false)
                    // 更新当前动态数据
                    viewModel.applyToTrendsDetail { it.messageNum = msgCount ?: it.messageNum }
                    viewModel.onCommentSuccess()
                }

                override fun onDeleted(deletedDynamic: DynamicBean) {
                    if (viewModel.mInfinityScrollAdapter.data.getOrNull(binding.viewPager2.currentItem) != null) {
                        // 从现有列表中移除该动态
                        viewModel.mInfinityScrollAdapter.removeAt(binding.viewPager2.currentItem)
                        // 通知视频助手更新当前项
                        mVideoVpAttachHelper.togglePlay(binding.viewPager2.currentItem)
                    }
                    // 更新全局数据
                    globalInfoViewModel.removeDynamic(deletedDynamic.trendsId)
                }
            })
        }
    }

    // 充值管理器
    private val mRechargeManager by lazy {
        RechargeManager(this, supportFragmentManager).apply {
            setListener(object : RechargeManager.RechargeCallback() {
                override fun onDynamicGiftSent(
                    dynamicBean: DynamicBean,
                    integralNum: Float,
                    giftPriceBean: GiftPriceBean
                ) {
                    // Stores the integral value reported after a gift on the current detail.
                    viewModel.applyToTrendsDetail { it.integralNum = integralNum }
                }
            })
        }
    }

    // 用户关系管理器
    private val mUserRelationManager by lazy {
        UserRelationManager(this, supportFragmentManager)
    }

    // 返回键拦截
    private val onBackPressedCallback by lazy {
        // Created disabled (false); the dispatcher skips a disabled callback, so the default back
        // handling runs.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Dismisses only when the sheet is attached.
                if (mPostDetailGalleryFragment.isAdded) {
                    mPostDetailGalleryFragment.dismiss()
                }
            }
        }
    }

    // 评论对话框
    private val replyDialog by lazy {
        ReplyDialog(
            context = this,
            hint = "有爱评论，说点好听的～",
            maxLength = 150,
            onDismiss = {
                viewModel.setCommentEnabled(false)
                viewModel.getLoading().value = false
                viewModel.replyLive.value = null
            },
            onSendClick = { content, dialog ->
                if (viewModel.getLoading().value == true) {
                    // A true loading value marks a reply to a comment: both the current post and
                    // replyLive must be set, otherwise the send is dropped.
                    val dynamicBean = viewModel.trendsDetailLive.value ?: return@ReplyDialog
                    val reply = viewModel.replyLive.value ?: return@ReplyDialog
                    mDynamicManager.addTrendsMessageReply(dynamicBean, reply, content)
                } else {
                    // Otherwise the text is posted as a top-level comment on the current post.
                    val dynamicBean = viewModel.trendsDetailLive.value ?: return@ReplyDialog
                    mDynamicManager.addTrendsMessage(dynamicBean, content)
                }
            }
        )
    }

    // 显示评论或回复对话框
    private fun showReplyDialog() {
        // The loading LiveData doubles as the reply-to-comment flag, the same check used in
        // onSendClick.
        val isSecondLevelReply = viewModel.getLoading().value == true
        // 根据加载状态设置提示文本
        val hintText = if (isSecondLevelReply) {
            "回复 ${viewModel.replyLive.value?.replayedUserName ?: ""}："
        } else {
            "有爱评论，说点好听的～"
        }

        // 显示回复对话框
        replyDialog.apply {
            // The hint is set each time because the dialog instance is shared between comments and
            // replies.
            setEditTextHint(hintText)
            show()
        }
    }

    // 关注当前用户
    private fun toggleFollow(bean: DynamicBean) {
        // Always passes true, so this path only follows and never unfollows; a null result from
        // the manager means no request action is run.
        netScope(this) {
            mUserRelationManager.toggleFollow(bean.userId, true)?.onSuccess {
                bean.follow = true
                // The adapter updates follow state by user id and trend id, so other pages of the
                // same user can change too.
                viewModel.mInfinityScrollAdapter.updateFollowState(
                    bean.userId, true, bean.trendsId
                )
                ToastUtils.showToast("关注成功")
            }?.action()
        }
    }

    private fun viewModelListen() {
        netScope(this) {
            // A true event means an item was removed from the list.
            viewModel.listEvents.collect { it ->                                     // 监听是否移除项并刷新列表
                binding.viewPager2.postDelayed({
                    // Runs 200 ms later; for example, on page 4 it moves to page 3, but on page 0
                    // it stays. The refresh spinner is stopped in both cases.
                    if (it && binding.viewPager2.currentItem != 0) {                 // 如果有移除项，刷新界面
                        binding.viewPager2.currentItem -= 1                        // 切换到上一项
                        binding.viewPager2.isUserInputEnabled = true                 // 注意：确保 ViewPager2 可用户输入
                    }
                    binding.refreshLayout.isRefreshing = false                       // 刷新完成
                }, 200)
            }
        }

        // 评论状态更新监听
        viewModel.commentEnabledLive.observe(this) { isEnabled ->
            if (isEnabled) {
                // An enabled flag with no current detail is ignored.
                handleReply(viewModel.trendsDetailLive.value ?: return@observe)
            } else {
                replyDialog.dismiss()
            }
        }
        // A true value opens the gift dialog for the current post; false values are ignored.
        viewModel.likeEnabledLive.observe(this) { isEnabled ->
            if (!isEnabled) return@observe
            mRechargeManager.showGiftDialogToDynamic(viewModel.trendsDetailLive.value ?: return@observe)
        }

        ViewClickUtil.setThrottledClickListener(binding.btnOperate) {
            // The menu needs the current detail; nothing opens while it is null.
            val dynamicBean = viewModel.trendsDetailLive.value ?: return@setThrottledClickListener
            mDynamicManager.showDynamicOperationPopup(dynamicBean, binding.btnOperate)
        }
        // 监听当前选中动态的改变
        viewModel.trendsDetailLive.observe(this) {
            // Null details are skipped before any reply or like handling.
            it ?: return@observe
            // 检查是否有待处理的回复
            handlePendingReply(it)
            // Redraws only; the global like update runs only from the likeEvents collector.
            notifyPraiseChanged()
        }

        // 点赞变更监听
        netScope(this) {
            // Each like change redraws the page and also sends the like state and count to
            // GlobalInfoViewModel.
            viewModel.likeEvents.collect { likeChange ->
                notifyPraiseChanged(true)
            }
        }
    }

    override fun createBindingConfig(): LayoutState {
        // Binds the layout's viewModel variable to this activity's view model.
        return LayoutState(R.layout.main_act_post_gallery, BR.viewModel, viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(bundle: Bundle?) {
        // Pull-to-refresh reloads the list through the view model.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshDynamicList() }
        // Any emission stops the spinner, whatever its value.
        viewModel.listLoadingLive.observe(this) { binding.refreshLayout.isRefreshing = false }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var dragStartPosition = 0
            private var isScrollingUp = false                                           // 滚动方向标记

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Records the page a drag started from, which onPageScrolled compares
                        // against.
                        dragStartPosition = binding.viewPager2.currentItem
                    }
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // positionOffset：当前页面滑动的距离，范围是 0~1
                // position：当前页面的索引（从0开始）
                // positionOffsetPixels：当前页面偏移的像素值
                if (position == dragStartPosition) return
                // Going toward a lower index counts as forward; for example, a drag started at 5
                // that reports position 4 sets isScrollingUp to true.
                val forwardSwipe = position < dragStartPosition         // 前滑
                isScrollingUp = forwardSwipe
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 确保在布局更新后执行
                binding.viewPager2.post {
                    // Posted so the adapter is read after layout; a position that is no longer
                    // valid is ignored.
                    val dynamicBean = viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return@post
                    viewModel.updateTrendsDetail(dynamicBean)                                        // 更新
                    // Pull-to-refresh is allowed only on the first page.
                    binding.refreshLayout.isEnabled = position == 0
                    // 接近列表末尾时加载更多动态
                    if (position >= (viewModel.mInfinityScrollAdapter.data.size - 5)) {
                        // For example, with 20 items any page from 15 on asks for more, and with 5
                        // or fewer items every page does; false is passed here, unlike the true
                        // used for the first load.
                        viewModel.queryDynamicList(false)
                    }
                    // Header name, VIP selected state and the sex widget follow the selected post.
                    binding.tvNickName.text = dynamicBean.userName
                    binding.tvNickName.isSelected = dynamicBean.isVip()
                    binding.widgetSex.bindUser(
                        dynamicBean, isOffice = dynamicBean.isOfficeAccount()
                    )
                }
            }
        })
        // Connects the video helper to the pager with a count of 4 and a layout helper that reads
        // sizes and paths from the adapter.
        mVideoVpAttachHelper.setupViewPager(binding.viewPager2,
            4,
            object : VideoLayoutHelper {
                override fun formatTime(position: Int): String {
                    // Returns the first attachment path only for items whose fileType is 2,
                    // otherwise an empty string.
                    return viewModel.mInfinityScrollAdapter.getItemOrNull(position)?.takeIf { it.fileType == 2 }?.trendsAttachment?.firstOrNull()?.path ?: ""
                }

                override fun findControlView(rootView: View): View? {
                    return rootView.findViewById(R.id.fl_video)
                }

                override fun createControlComponent(rootView: View): IControlComponent {
                    // The pv_video view is cast to IControlComponent and used as the player
                    // control.
                    return rootView.findViewById<View>(R.id.pv_video) as IControlComponent
                }

                override fun getDefaultWidth(position: Int): Int {
                    // Width and height come from the item's first attachment.
                    return viewModel.mInfinityScrollAdapter.getItemOrNull(position)?.trendsAttachment?.firstOrNull()?.width!!
                }

                override fun getDefaultHeight(position: Int): Int {
                    return viewModel.mInfinityScrollAdapter.getItemOrNull(position)?.trendsAttachment?.firstOrNull()?.height!!
                }
            })
        // The pager shows the view model's adapter, and the action listener is attached before it
        // is set.
        binding.viewPager2.adapter = viewModel.mInfinityScrollAdapter.apply {
            // 设置监听器
            setOnGalleryActionListener(object : PostDetailGalleryAdapter.GalleryActionListener {
                override fun onContentClick(position: Int, dynamicBean: DynamicBean) {
                    // Tapping the content opens the detail sheet for that item.
                    showPostDetail(dynamicBean)
                }

                override fun onPhotoClick(position: Int) {
                    // A photo tap goes through praiseAt, so it can only add a like.
                    praiseAt(position)
                }

                override fun onGiftClick(position: Int) {
                    currentPosition = position
                    val dynamicBean =
                        viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return
                    // 显示礼物对话框
                    mRechargeManager.showGiftDialogToDynamic(dynamicBean)
                }

                override fun onLikeClick(position: Int) {
                    currentPosition = position
                    val dynamicBean =
                        viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return
                    // Calls addTrendsPraise directly, so a second tap removes the like.
                    addTrendsPraise(dynamicBean)
                }

                override fun onFollowClick(position: Int) {
                    currentPosition = position
                    val dynamicBean =
                        viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return
                    // Follows through toggleFollow, which only sets follow to true.
                    toggleFollow(dynamicBean)
                }

                override fun onCommentClick(position: Int) {
                    currentPosition = position
                    val dynamicBean =
                        viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return
                    // Goes through handleReply, which checks canOperateDynamic before showing the
                    // dialog.
                    handleReply(dynamicBean)
                }

                override fun onFullScreenChanged(fullScreen: Boolean) {
                    // Full screen hides the nickname and sex widget; leaving it shows them again.
                    if (fullScreen) {
                        binding.tvNickName.visibility = View.GONE
                        binding.widgetSex.visibility = View.GONE
                    } else {
                        binding.tvNickName.visibility = View.VISIBLE
                        binding.widgetSex.visibility = View.VISIBLE
                    }
                }

                override fun onChatClick(position: Int) {
                    val dynamicBean =
                        viewModel.mInfinityScrollAdapter.getItemOrNull(position) ?: return
                    // 开始私聊
                    mDynamicManager.startPrivateChat(dynamicBean)
                }
            })
        }
        ViewClickUtil.setThrottledClickListener(binding.btnBack) {
            // Goes through onBackPressed so the activity result is set before closing.
            onBackPressed()
        }
        // Observers are started before the intent is read, so the first load's events reach them.
        viewModelListen()
        this.intent?.apply {
            // Without a "queryData" extra, no list load is started.
            val it = getParcelableExtra<PostDetailQueryBean>("queryData") ?: return@apply
            viewModel.bindQueryBean(it)
            // With a bean supplied, its local_photo_index is set from imgIndex; also runs only for
            // a non-null bean, and then starts the first load and stops.
            it.dynamicBean?.apply {
                this.local_photo_index = it.imgIndex
            }?.also {
                viewModel.queryDynamicList(true)
                return@apply
            }
            // With only a trend id, the first load still runs.
            if (it.trendId?.toInt() != null) { // 只有动态id时也加载动态列表
                viewModel.queryDynamicList(true)
                return@apply
            }
        }
        // 订阅刷新
        LiveEventBus.get("PersonalHomepageFollow", FollowBean::class.java)
            .observe(this) {
                // Follow changes from other screens, sent through LiveEventBus, are applied to the
                // adapter.
                viewModel.mInfinityScrollAdapter.updateFollowState(it.userId, it.follow, it.trendsId)
            }
    }

    override fun onBackPressed() {
        // The result carries the current detail, or a null extra when there is none.
        val data = Intent().apply { putExtra("data", viewModel.trendsDetailLive.value as Parcelable?) }
        setResult(Activity.RESULT_OK, data)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        lifecycleScope.launch { // 确保在 lifecycle 的调度器中运行
            onBackPressedDispatcher.addCallback(this@PostDetailGalleryActivity, onBackPressedCallback)
        }
    }

    override fun onDestroy() {
        // Clears the pager's link to the adapter held by the view model before the activity is
        // destroyed.
        binding.viewPager2.adapter = null
        super.onDestroy()
    }
}
