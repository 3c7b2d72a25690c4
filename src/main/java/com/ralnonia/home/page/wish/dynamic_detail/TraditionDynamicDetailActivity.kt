/*
 * Shows one post's detail page: the post body, a bottom bar for liking, commenting and gifting,
 * and a two-page pager of comment and like lists. Data flows from the launching intent's query
 * bean into PostDetailGalleryVM. Every change to its trendsDetailLive drives
 * renderViewByDynamicBean. Network queries and the like, gift and comment callbacks write back
 * into that view model rather than into views directly. Lazily created managers handle post
 * operations, gifts and follows, and report back through listeners. A shared DynamicDetailResult
 * collects delete, not-interested and visibility changes, and saveResult hands it to the caller
 * before the page finishes or goes back.
 */
package com.ralnonia.home.page.wish.dynamic_detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.utils.Log
import com.ralnonia.beautypark.R as CoreR
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityDynamicDetailTraditionBinding
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.UserRelationManager
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import com.ralnonia.home.page.wish.dynamic_detail_v2.GalleryLikeFragment
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryVM
import com.ralnonia.home.page.wish.widget.MomentWrapperWidget
import com.ralnonia.home.page.wish.wishdialog.ReplyDialog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.parcelize.Parcelize
import app.user.UserSession
import app.binding.LayoutState
import app.util2.ToastUtils
import app.util2.click
import app.util2.toPosition
import app.image.loadUrl
import app.lyx.scope.netScope
import com.ralnonia.home.BR

/**
 * Opened by route path. It expects a PostDetailQueryBean under the "queryData" extra and answers
 * with a DynamicDetailResult under the "result" extra.
 */
@Route(path = "/wish/DynamicDetailActivityTradition")
class TraditionDynamicDetailActivity : BindingActivity<ActivityDynamicDetailTraditionBinding>() {
    /**
     * Makes sure widgetTrends is set up and bound to the lifecycle only on the first render.
     * renderViewByDynamicBean otherwise runs on every detail update and every comment event.
     */
    private var trendsInitialized = false

    private val postDetailVM: PostDetailGalleryVM by viewModels()
    private val globalInfoVM: GlobalInfoViewModel by appViewModel()

    /**
     * A single instance that the listeners below change. Its state reaches the caller only when
     * saveResult runs. Since it is built with defaults and isWish is never set here, isWish stays
     * false.
     */
    private val result = DynamicDetailResult()

    /**
     * 动态操作管理
     */
    private val dynamicManager: DynamicManager by lazy {
        DynamicManager(this, supportFragmentManager, this).apply {
            setListener(object : DynamicManager.EmptyDynamicListener() {
                // Flips visibility: 0 becomes 1 and any other value becomes 0, so a bean with
                // isOnlyOwn 1 ends at 0. The new value is copied into result but is returned only
                // once saveResult runs, which onBackPressed does.
                override fun onVisibilityChanged(bean: DynamicBean) {
                    // 当前动态对象是否仅自己可见的状态取反
                    bean.isOnlyOwn = if (bean.isOnlyOwn == 0) 1 else 0
                    result.onlyOwn = bean.isOnlyOwn
                    //刷新widget显示
                    binding.widgetMoment.setUpWithDynamicBean(
                        bean, true, onlyOwn = false
                    )
                }

                // Removes the post from the app-wide list and records the deletion. saveResult
                // must run before finish so the caller receives isDelete true.
                override fun onDeleted(bean: DynamicBean) {
                    globalInfoVM.removeDynamic(bean.trendsId)
                    result.isDelete = true
                    saveResult()
                    finish()
                }

                // Clears the draft and turns comment input off, and the commentEnabledLive
                // observer turns that into dismissing the reply dialog. A null commentCount keeps
                // the old messageNum.
                override fun onCommentAdded(bean: DynamicBean, isReport: Boolean, commentCount: Int?) {
                    replyDialog.clearText()
                    postDetailVM.setCommentEnabled(false)
                    postDetailVM.applyToTrendsDetail { it.messageNum = commentCount ?: it.messageNum }
                    postDetailVM.onCommentSuccess()
                }

                // Follows the same path as onDeleted but sets isUnInterest instead.
                override fun onDontLike(bean: DynamicBean) {
                    globalInfoVM.removeDynamic(bean.trendsId)
                    result.isUnInterest = true
                    saveResult()
                    finish()
                }
            })
        }
    }

    private val rechargeManager: RechargeManager by lazy {
        RechargeManager(this, supportFragmentManager).apply {
            setListener(object : RechargeManager.RechargeCallback() {
                // Overwrites integralNum with count rather than adding to it. The bottom label
                // truncates, so 12.7 shows as "12".
                override fun onDynamicGiftSent(bean: DynamicBean, count: Float, giftPriceBean: GiftPriceBean) {
                    bean.integralNum = count

                    //更新UI
                    binding.widgetMoment.setIntegralText(bean)
                    //刷新礼物价值
                    binding.tvGiftBottom.text = bean.integralNum.toInt().toString()
                }
            })
        }
    }

    private val userRelationManager: UserRelationManager by lazy { UserRelationManager(this, supportFragmentManager) }


    /**
     * When getLoading is true, the text is sent as a reply to the target held in replyLive;
     * otherwise it is sent as a top-level comment. Nothing is sent while no detail is loaded.
     */
    private val replyDialog by lazy {
        ReplyDialog(this, "走心评论", 150, onSendClick = { content, _ ->
            postDetailVM.trendsDetailLive.value?.let {
                if (postDetailVM.getLoading().value == true) {
                    dynamicManager.addTrendsMessageReply(it, postDetailVM.replyLive.value!!, content)
                } else {
                    dynamicManager.addTrendsMessage(it, content)
                }
            }
        })
    }


    private val commentFragment: CommentFragment by lazy { CommentFragment() }
    private val likeFragment: GalleryLikeFragment by lazy { GalleryLikeFragment() }
    /**
     * Page 0 holds comments and page 1 holds likes. btnComment and btnLike jump to these indexes,
     * and an offscreen limit of 2 keeps both fragments alive.
     */
    private val pagerAdapter: ViewPager2FragmentAdapter by lazy {
        ViewPager2FragmentAdapter(
            this,
            arrayListOf(commentFragment, likeFragment)
        )
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).navigationBarColor(CoreR.color.color_dialog_bottom_sheet_bg)
            .init()
    }

    override fun createBindingConfig(): LayoutState {
        // Binds postDetailVM to the layout's vm variable, so layout expressions read from the same
        // view model that the code updates.
        return LayoutState(R.layout.activity_dynamic_detail_tradition, BR.vm, postDetailVM)
    }

    /**
     * Order matters here. Listeners and observers are installed before the final
     * queryDynamicDetailInfo call, and the query bean is bound to the view model before any query
     * so it knows which post to load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 关闭自动刷新
        postDetailVM.autoRefresh = false
        // 返回按钮与标题
        binding.btnBack.click { onBackPressed() }
        binding.tvTitle.text = "动态详情"

        // 切换页面时更新tab选中状态
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
        // 评论
        binding.btnComment.click {
            binding.viewPager.toPosition(0)
        }

        // 点赞
        binding.btnLike.click {
            binding.viewPager.toPosition(1)
        }

        binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setAdapter(pagerAdapter)

        binding.imgMore.click {
            postDetailVM.trendsDetailLive.value?.let {
                dynamicManager.showOperationDialog(it)
            }
        }

        binding.stateLayout.setReloadListener {
            queryDynamicDetailInfo()
        }
        setupMomentWidget()
        // 设置刷新回调
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            queryDynamicDetailInfo()
        }

        intent?.let {
            it.getParcelableExtra<PostDetailQueryBean>("queryData")?.also { bean ->
                // 设置查询参数
                postDetailVM.bindQueryBean(bean)

                // A bean carried in the intent is rendered at once, so the later query finds a
                // detail present and skips the loading page. Without one, the post is fetched by
                // trendId.
                bean.dynamicBean?.apply {
                    postDetailVM.updateTrendsDetail(this)
                } ?: run {
                    bean.trendId?.toInt()?.apply {
                        queryDynamicDetailInfo()
                    }
                }
            }
        }

        observeEvents()
        queryDynamicDetailInfo()
    }

    /**
     * 查询动态详情
     */
    private fun queryDynamicDetailInfo() = netScope {
        if (postDetailVM.trendsDetailLive.value == null) {
            binding.stateLayout.showPage(LoadingPage::class.java, null)
        }
        postDetailVM.queryTrendsDetail().onSuccess { data ->
            binding.refreshLayout.finishRefresh(true)
            data?.data?.firstOrNull()?.apply {
                postDetailVM.updateTrendsDetail(this)
            }
            binding.llBottomView.visibility = View.VISIBLE
            binding.imgMore.visibility = View.VISIBLE
            // 关闭加载动画
            binding.stateLayout.showContent()

        }.onFailOrError {
            // Messages containing the words for deleted or not existing open the blocking dialog
            // instead of a toast. In either case the error page appears only if no detail was ever
            // loaded.
            if (it.msg.contains("删除") || it.msg.contains("不存在")) {
                // 动态删除或不存在，展示弹窗
                showDeletedDialog()
            } else {
                ToastUtils.show(it.msg)
            }
            if (postDetailVM.trendsDetailLive.value == null) {
                binding.stateLayout.showPage(ErrorPage::class.java, null)
            }

            binding.refreshLayout.finishRefresh(false)
        }.onError {
            if (postDetailVM.trendsDetailLive.value == null) {
                binding.stateLayout.showPage(ErrorPage::class.java, null)
            }
        }.action()
    }

    /**
     * Runs on every detail emission and after each comment event. It redraws the counts and
     * rebinds the click listeners so they act on the latest bean.
     */
    private fun renderViewByDynamicBean(bean: DynamicBean) {
        // 显示动态内容
        binding.widgetMoment.setUpWithDynamicBean(
            bean,
            true,
            onlyOwn = false,
        )

        if (!trendsInitialized) {
            binding.widgetTrends.setUpWithDynamicBean(bean)
            binding.widgetTrends.observeLifecycle(this)
            trendsInitialized = true
        }
        // 点赞信息
        binding.llLikeInfo.isSelected = bean.trendsPraiseVo.praise
        // Sends a praise request for the bean. On success only trendsPraiseVo is replaced in the
        // view model's detail, and the toast follows the returned praise flag.
        binding.llLikeInfo.click {
            netScope {
                dynamicManager.addTrendsPraise(bean).onSuccess {
                    it?.apply {
                        postDetailVM.applyToTrendsDetail { currentBean ->
                            // 仅更新当前bean中的点赞部分
                            currentBean.trendsPraiseVo = this
                        }
                        ToastUtils.show(if (praise) "点赞成功" else "取消点赞")
                        postDetailVM.onLikeChange(praise)
                    }
                }.onFailOrError {
                    ToastUtils.show(it.msg)
                }.action()
            }
        }

        // 评论信息
        if (bean.hasRemark == 1) {
            // A hasRemark of 1 gives the normal hint; any other value, including 0, shows the
            // closed-comments hint.
            binding.etComment.hint = "说点什么..."
        } else {
            binding.etComment.hint = "该动态已关闭评论"
        }
        // 发送评论入口
        binding.llBotComment.click {
            // Reads the live detail rather than the captured bean, so allowComment reflects the
            // latest state, and a false value makes the tap do nothing. Setting getLoading to
            // false makes the dialog open as a plain comment rather than a reply.
            postDetailVM.trendsDetailLive.value?.let {
                if (!it.allowComment) return@let

                postDetailVM.getLoading().value = false
                openReply(it)
            }
        }

        // 显示评论数、点赞数、礼物数
        binding.btnComment.text = "评论•${bean.messageNum}"
        binding.btnLike.text = "点赞•${bean.trendsPraiseVo.praiseNum}"
        binding.btnGift.text = "礼物•${bean.integralNum.toInt()}"

        // 点赞数和礼物价值
        binding.tvLikeBottom.text = bean.trendsPraiseVo.praiseNum.toString()
        binding.tvGiftBottom.text = bean.integralNum.toInt().toString()

        Log.e(
            "xxx", "praiseNum:${bean.trendsPraiseVo.praiseNum}" +
                    ",integralNum:${bean.integralNum.toInt()}"
        )

        //显示自己的头像
        binding.imgReply.loadUrl(UserSession.avatar)

        //点击送礼物按钮
        binding.llGiftInfo.click {
            // 赠送礼物按钮
            if (bean.userId != UserSession.userId) {
                // Gifting is refused when the post's author id equals the signed-in user's id.
                rechargeManager.showGiftDialogToDynamic(bean)
            } else {
                ToastUtils.show("不能给自己送礼物")
            }
        }
    }

    /**
     * Call this once. It registers LiveData observers tied to this activity and starts collecting
     * commentEvents.
     */
    private fun observeEvents() {
        postDetailVM.trendsDetailLive.observe(this) {
            // A null detail is ignored rather than rendered.
            renderViewByDynamicBean(it ?: return@observe)
        }

        // 评论输入框开关
        postDetailVM.commentEnabledLive.observe(this) { isEnabled ->
            if (isEnabled) {
                // Opening goes through openReply, so the canOperateDynamic check still applies.
                postDetailVM.trendsDetailLive.value?.apply {
                    openReply(this)
                }
            } else {
                replyDialog.dismiss()
            }
        }

        // 评论结果
        netScope {
            // Each comment event redraws from the current detail so that the comment count label
            // refreshes.
            postDetailVM.commentEvents.collect {
                postDetailVM.trendsDetailLive.value?.let {
                    renderViewByDynamicBean(it)
                }
            }
        }
    }

    /**
     * The widget's own like, comment and gift row is hidden because the bottom bar provides those
     * actions.
     */
    private fun setupMomentWidget() {
        // 必须让评论、点赞、礼物所在的layout消失
        binding.widgetMoment.setLikeCommentAndGiftVisible(false)
        binding.widgetMoment.setMomentBtnClick(object : MomentWrapperWidget.EmptyMomentBtnListener() {

            override fun onChatClick(bean: DynamicBean) {
                dynamicManager.startPrivateChat(bean)
            }

            /**
             * 点赞
             */
            override fun onLikeClick(bean: DynamicBean) {
                netScope {
                    // Unlike the bottom-bar like, this changes the current detail in place and
                    // then passes it to updateTrendsDetail to re-emit it. It shows no success
                    // toast.
                    dynamicManager.addTrendsPraise(bean).onSuccess {
                        it?.apply {
                            postDetailVM.trendsDetailLive.value?.also { currentBean ->
                                // 仅更新当前bean中的点赞部分
                                currentBean.trendsPraiseVo = this
                                postDetailVM.updateTrendsDetail(currentBean)
                            }
                            postDetailVM.onLikeChange(praise)

                        }
                    }.onFailOrError {
                        ToastUtils.show(it.msg)
                    }.action()
                }
            }
        })

        // 视频播放状态变化时恢复屏幕方向
        binding.widgetTrends.setOnVideoPlayerStateChanged {
            // For any player state other than 11, the orientation is reset to unspecified unless
            // the activity is already locked to portrait.
            if (11 != it) {// 当前非全屏状态
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }

    private suspend fun followDynamicUser(bean: DynamicBean) {
        userRelationManager.toggleFollow(bean.userId, true)?.onSuccess {
            bean.follow = true // 更新UI
            binding.widgetMoment.updateFollowButton(bean)
            ToastUtils.show("关注成功")
        }?.action()
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap. Its only button finishes the
     * activity.
     */
    private fun showDeletedDialog() {
        (object : SimpleDialog(this) {
            override fun bindViews(dialog: Dialog, tvTitle: TextView, tvContent: TextView, tvCancel: TextView, tvConfirm: TextView) {
                tvTitle.text = "提示"
                tvContent.text = "动态不存在或已经被删除"
                tvCancel.visibility = View.GONE
                tvConfirm.text = "关闭"
                tvConfirm.click {
                    finish()
                }
            }
        }).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * For example, with getLoading true and no reply target set, the hint becomes "回复 ：".
     */
    private fun showReplyDialog() {
        val hint = if (postDetailVM.getLoading().value == true) {
            val replayedUserName = postDetailVM.replyLive.value?.replayedUserName ?: ""
            "回复 $replayedUserName："
        } else {
            "走心评论..."
        }

        replyDialog.setEditTextHint(hint)
        replyDialog.show()
    }

    /**
     * The dialog opens only when dynamicManager.canOperateDynamic allows it for this bean;
     * otherwise the call does nothing.
     */
    private fun openReply(dynamicBean: DynamicBean) {
        if (dynamicManager.canOperateDynamic(dynamicBean)) {
            showReplyDialog()
        }
    }

    /**
     * Each call replaces the pending result with the current state and always reports RESULT_OK,
     * so the last call before the activity ends decides what the caller gets.
     */
    private fun saveResult() {
        Intent().apply {
            putExtra("result", result)
            setResult(Activity.RESULT_OK, this)
        }
    }

    /**
     * This is returned to the caller under the "result" extra. onlyOwn stays null unless
     * visibility was toggled on this page.
     */
    @Parcelize
    data class DynamicDetailResult(
        val isWish: Boolean = false,
        var isDelete: Boolean = false,
        var isUnInterest: Boolean = false,
        var onlyOwn: Int? = null
    ) : Parcelable

    /**
     * 切换tab
     */
    private fun updateTabSelection(position: Int) {
        // Each button is selected exactly when its index matches the pager position.
        binding.btnComment.isSelected = position == 0
        binding.btnLike.isSelected = position == 1
        binding.btnGift.isSelected = position == 2
    }

    /**
     * The result is saved first so it is set even when the back press is swallowed. While a video
     * plays, the press is consumed and the page stays open.
     */
    override fun onBackPressed() {
        saveResult()
        if (binding.widgetTrends.isVideoPlaying()) {
            return
        }
        super.onBackPressed()
    }
}
