/*
 * Runs the screen for composing and posting a moment made of text, picked media, hashtag-style
 * topics and a location. Typed text goes through contentWatcher, which rebuilds topic
 * highlighting, stores the text in postVM and enables the post button. Media chosen in the
 * embedded PictureSelectorFragment reaches photoPickAdapter through pictureSelectVM. The bottom
 * panel's height is animated between bottomHeight and photoPickMaxHeight. Posting runs btnPost →
 * submitDynamic → optional compression → postLogic; failed responses go to dynamicDialogManager,
 * whose callbacks set privilege flags and submit again. The nested listener classes keep a
 * reference to the activity and call its private members.
 */
package com.ralnonia.home.page.wish

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.inputmethod.BaseInputConnection
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.amap.api.services.core.PoiItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qy.main.page.provider.LocationSelectActivity
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.startForResult
import com.ralnonia.core.lyx.start.startOkForResult
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.MediaPickAdapter
import com.ralnonia.home.databinding.MainFragPost2Binding
import com.ralnonia.home.helper.DynamicPostDialogManager
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.page.provider.TopicSelectActivity

import com.gyf.immersionbar.ImmersionBar
import ui.tab.TextWatcherAdapter
import app.beans.LocationBean
import app.binding.LayoutState
import app.util2.getScreenHeight
import app.util2.dp
import app.util2.getStatusBarHeight
import app.util2.hideSoftInput
import app.util2.onClick
import app.util2.toast
import app.image.isVideo
import app.image.loadUrl
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.UserSession
import com.ralnonia.home.BR
import media.compress.ImageCompressor
import app.share.content.TopicSpanHelper

import kotlinx.coroutines.flow.FlowCollector

import java.util.ArrayList

import kotlin.math.abs

/**
 * Registered under this ARouter path, so other screens can open it by path rather than by class.
 */
@Route(path = "/dynamic/dynamicReleaseActivity")
class PostActivityV2 : BindingActivity<MainFragPost2Binding>() {

    /**
     * Collapsed height of the bottom panel. It starts from preferences, is reset in initData, only
     * ever grows in the IME inset callback, and is written back in onDestroy.
     */
    private var bottomHeight = AppPrefs.keyBoard
    /**
     * Read once, on first use in animateBottomPanel or BottomAnimatorListener, so it must not be
     * touched before layout; later size changes of clContent are not seen.
     */
    private val photoPickMaxHeight: Int by lazy { binding.clContent.height }
    /**
     * Kept so that a new animation and onDestroy can cancel the one still running.
     */
    private var bottomAnimator: ValueAnimator? = null
    private var vibrator: Vibrator? = null
    /**
     * Holds the "topic" intent extra, or an empty string when it is absent.
     */
    private var topic = ""

    /**
     * Uses the AndroidViewModelFactory so PostVM can be built with the Application; it holds the
     * text, flags, location and the recommended-topic adapter.
     */
    private val postVM by viewModels<PostVM> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
    /**
     * Carries the media list, expand percent and finish events between this screen and the picker.
     */
    private val pictureSelectVM by viewModels<PictureSelectVM>()


    /**
     * Only used when the post dialog is cancelled, to show the recharge sheet.
     */
    private val rechargeManager by lazy { RechargeManager(this, supportFragmentManager) }

    // 初始化压缩器
    private val compressManager by lazy {
        // Built lazily on the first post that has media, using the shared PictureSelectionConfig
        // instance.
        ImageCompressor(this, PictureSelectionConfig.getInstance()).apply {
            setCallback(CompressResultListener(this@PostActivityV2))
        }
    }

    // 初始化动态弹窗管理器
    private val dynamicDialogManager by lazy {
        // Its callbacks either show recharge, finish the screen, or set privilege flags and submit
        // again.
        DynamicPostDialogManager(this, supportFragmentManager).apply {
            setPostDialogCallback(DynamicDialogListener(this@PostActivityV2))
        }
    }

    // 图片选择适配器
    private val photoPickAdapter: MediaPickAdapter<LocalMedia> by lazy {
        // Shows an add tile (showAdd = true) and loads each item's thumbnail from its local path.
        object : MediaPickAdapter<LocalMedia>(showAdd = true) {
            override fun bindImage(iv: ImageView, data: LocalMedia) {
                iv.loadUrl(data.path)
            }
        }.apply {
            configView(R.layout.item_photo_fit_height)
            // The extra image view given here is shown only for video items.
            setOnItemBoundListener { _, _, iv, data ->
                iv?.isVisible = data.isVideo()
            }
            setMediaPickListener(PhotoPickListener(this@PostActivityV2))
        }
    }

    // 布局绑定配置
    override fun createBindingConfig() = LayoutState(R.layout.main_frag_post2, BR.vm, postVM)

    // 文本变化监听器
    private val contentWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            s?.run {
                // Highlighting is skipped for blank text and while the IME still has a composing
                // span, because replacing text mid-composition would break the word being typed.
                if (!isBlank() && BaseInputConnection.getComposingSpanStart(this) < 0) {
                    // The selection is saved first because replacing the whole buffer moves the
                    // cursor.
                    val selStart = Selection.getSelectionStart(this)
                    val selEnd = Selection.getSelectionEnd(this)
                    // The watcher is detached so that replace() does not call afterTextChanged
                    // again and loop.
                    binding.etDynamicContent.removeTextChangedListener(contentWatcher)
                    val highLightText = TopicSpanHelper.createTopicSpannable(
                        text = toString()
                    )
                    // Replaces the whole buffer with the highlighted copy so topic spans are
                    // rebuilt on every edit outside composition; the text itself stays the same,
                    // only spans change, and the selection is put back afterwards.
                    replace(0, length, highLightText)
                    // The saved positions are restored only if they are still within the text; for
                    // a 10-character text, positions 0 to 10 are valid.
                    if (selStart in 0..length && selEnd in 0..length) {
                        Selection.setSelection(this, selStart, selEnd)
                    }
                    binding.etDynamicContent.addTextChangedListener(contentWatcher)
                }
                // Posting is allowed when there is non-blank text or at least one media item; the
                // adapter observer applies the same rule.
                binding.btnPost.isEnabled = !isBlank() || photoPickAdapter.mutableItems.isNotEmpty()
            }
            // Stored on every change, including blank text; a null Editable stores an empty
            // string.
            postVM.content = s?.toString() ?: ""
        }
    }

    // 初始化界面数据
    @SuppressLint("StringFormatMatches")
    override fun initData(savedInstanceState: Bundle?) {
        // Transparent system bars, with ImmersionBar adjusting the layout for the keyboard.
        ImmersionBar.with(this).transparentBar().keyboardEnable(true)
            .init()
        // Default panel height is half the screen plus 4 dp; for example, a 2400 px screen at
        // density 3 gives 1200 + 12 = 1212 px.
        bottomHeight = getScreenHeight(this) / 2 + 4.dp()
        // Pads the top by the status bar height because the content is drawn behind it.
        binding.topInset.updateLayoutParams {
            height = getStatusBarHeight(this@PostActivityV2)
        }
        // 内容延伸到系统栏下，键盘高度由下面的回调处理
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The panel only grows. When the IME is taller than bottomHeight, say 1300 against 1212,
        // both the content's bottom margin and the panel height become 1300; a shorter keyboard
        // changes nothing.
        ViewCompat.setWindowInsetsAnimationCallback(window.decorView, object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                binding.topContent.updateLayoutParams {
                    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    if (imeHeight > bottomHeight) {
                        bottomHeight = imeHeight
                        val bottomMargin = imeHeight
                        (this as ConstraintLayout.LayoutParams).bottomMargin = bottomMargin
                        binding.llBottomView.updateLayoutParams {
                            height = bottomMargin
                        }
                    }
                }
                // Insets are returned unchanged so that other listeners still receive them.
                return insets
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                // The callback removes itself after the first inset animation ends, so only that
                // first keyboard animation can enlarge the panel.
                ViewCompat.setWindowInsetsAnimationCallback(window.decorView, null)
                super.onEnd(animation)
            }

        })

        // 返回按钮
        binding.btnTitleBack.onClick { onBackPressed() }
        // 设置标题
        binding.tvTitleText.setText(R.string.main_push_moment)
        // 初始化图片选择区域
        binding.rcvDynamicPhoto.apply {
            // Stays hidden until the adapter observer sees at least one item.
            isVisible = false
            layoutManager = LinearLayoutManager(this@PostActivityV2, RecyclerView.HORIZONTAL, false)
            addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                // Puts a 4 dp gap between the media thumbnails.
                setDefaultSize(4.dp())
            }
            adapter = photoPickAdapter
        }
        // 初始化热门话题区域
        binding.rcvHotTopic.apply {
            layoutManager = LinearLayoutManager(this@PostActivityV2, RecyclerView.HORIZONTAL, false)
            addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(16.dp())
            }
            // The adapter belongs to postVM and so outlives this activity; onDestroy detaches it.
            adapter = postVM.recommendTopicAdapter
        }
        // 话题选择
        binding.btnAddTopic.onClick {
            // The chosen TopicBean is read from the "data" extra, and a missing extra is ignored.
            startOkForResult(TopicSelectActivity::class.java) {
                val topicBean = it?.getParcelableExtra<TopicBean>("data")
                topicBean?.let { data ->
                    insertTopic(data.content)
                }
            }
        }
        // 位置选择
        binding.llDynamicLocation.onClick {
            // Only RESULT_OK is handled; a missing "data" extra passes null to setPoiItem.
            startForResult(LocationSelectActivity::class.java) { data, resultCode ->
                if (resultCode == RESULT_OK) {
                    val data = data?.getParcelableExtra<PoiItem>("data")
                    postVM.setPoiItem(data)
                }
            }
        }
        // true shows postVM.locationText, false shows the hidden-location label.
        postVM.showLocationData.observe(this) {
            updateLocationText(it)
        }
        // The stored session location is JSON; a parse failure is only printed, so the screen
        // still opens without it.
        UserSession.location?.takeIf { it.isNotEmpty() }?.let {
            try {
                postVM.setLocation(JSON.parseObject(it, LocationBean::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 禁止评论开关
        binding.llForbidComment.onClick {
            postVM.hasRemark = !postVM.hasRemark
            // The row is selected when hasRemark is false, so "selected" means comments are
            // forbidden.
            binding.llForbidComment.isSelected = !postVM.hasRemark
        }
        // 初始化文本输入框
        binding.etDynamicContent.addTextChangedListener(contentWatcher)
        // 初始化图片列表
        photoPickAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A full change recomputes the post button, list visibility and the empty hint from
            // the current items.
            override fun onChanged() {
                super.onChanged()
                binding.btnPost.isEnabled = !binding.etDynamicContent.text.isNullOrBlank() || photoPickAdapter.mutableItems.isNotEmpty()
                binding.rcvDynamicPhoto.isVisible = photoPickAdapter.mutableItems.isNotEmpty()
                binding.tvWarnHint.isVisible = photoPickAdapter.mutableItems.isEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                binding.btnPost.isEnabled = !binding.etDynamicContent.text.isNullOrBlank() || photoPickAdapter.mutableItems.isNotEmpty()
                binding.rcvDynamicPhoto.isVisible = photoPickAdapter.mutableItems.isNotEmpty()
                binding.tvWarnHint.isVisible = photoPickAdapter.mutableItems.isEmpty()
                // A removal also pushes a copy of the remaining items back to pictureSelectVM, so
                // the picker stays in sync with deletions made here.
                pictureSelectVM.updateMediaList(ArrayList(photoPickAdapter.items))
            }
        })
        postVM.recommendTopicAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
            }

            // Only removals update the row, hiding it once the last recommended topic is gone.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.rcvHotTopic.isVisible = !postVM.recommendTopicAdapter.data.isEmpty()
            }
        })

        // Each new media list from the picker replaces the adapter contents wholesale.
        pictureSelectVM.mediaListData.observe(this) {
            updatePhotoList(it)
        }

        // 初始化底部弹出逻辑
        setupBottomSheet()

        // 发布按钮点击事件
        binding.btnPost.onClick {
            // Clears both privilege flags for a plain post; only the dialog callbacks set them.
            postVM.setPrivilegeFlags(false, false)
            submitDynamic()
        }

        // 监听话题选择
        netScope {
            // Each emitted topic is inserted, and it is removed from the recommendations only if
            // the insert succeeded.
            postVM.topicFlow.collect(TopicRemoveCollector(this@PostActivityV2))
        }
        // 底部弹出
        netScope {
            // Any finish event from the picker opens the panel; the emitted Int is ignored.
            pictureSelectVM.finishEventsFlow.collect(BottomPanelCollector(this@PostActivityV2))
        }
        netScope {
            // The hot-topic row is hidden while loading is true.
            postVM.loadingFlow.collect(HotTopicVisibilityCollector(this@PostActivityV2))
        }

        postVM.queryRecommendTopic()

        postVM.queryRecommendHint()
        // Runs after contentWatcher is attached, so a topic passed in the intent is highlighted
        // like typed text.
        loadTopicFromIntent()
    }

    // 销毁时保存键盘高度
    override fun onDestroy() {
        // Detaching stops the ViewModel-owned adapter from keeping this RecyclerView after the
        // activity is gone.
        binding.rcvHotTopic.adapter = null
        super.onDestroy()
        // Saves the possibly enlarged height for the next visit.
        AppPrefs.keyBoard = bottomHeight
        // Cancelled so that the update listener does not touch binding after destroy.
        bottomAnimator?.cancel()
    }

    // 页面恢复时查询权益次数
    override fun onResume() {
        super.onResume()
        // Privilege counts are fetched again every time the screen returns to the foreground.
        postVM.queryPrivilegeCount()
    }

    // 插入话题到编辑框
    private fun insertTopic(topic: String): Boolean {
        val editTopic = binding.etDynamicContent.text
        if (editTopic == null) {
            // 内容为空时直接设置为话题
            binding.etDynamicContent.apply {
                setText("#$topic#")
                setSelection(text.toString().length)
            }
        } else {
            // Duplicates are matched on the exact "#topic#" text; if "#cat#" is already present,
            // adding "cat" again shows a toast.
            if (!editTopic.contains("#$topic#")) {
                // Start and end are both selectionStart, so the topic is inserted at the cursor
                // and any selected text is kept after it.
                editTopic.replace(
                    binding.etDynamicContent.selectionStart,
                    binding.etDynamicContent.selectionStart,
                    "#$topic#"
                )
            } else {
                toast("不能重复添加话题")
                return false
            }
        }
        return true
    }

    // 底部弹出动画
    private fun animateBottomPanel(expand: Boolean) {
        bottomAnimator?.cancel()
        // Expanding picks whichever height is farther from the current one, so it works as a
        // toggle. At 1212 with max 1800 it opens to 1800; at 1800 it goes back to 1212. Collapsing
        // picks the nearer height, and on a tie expanding picks bottomHeight.
        val targetHeight = if (expand) {
            val deltaPhoto =
                abs(binding.llBottomView.height.toFloat() - photoPickMaxHeight.toFloat())
            val deltaBottom =
                abs(binding.llBottomView.height.toFloat() - bottomHeight.toFloat())
            if (deltaPhoto > deltaBottom) photoPickMaxHeight else bottomHeight
        } else {
            val deltaPhoto =
                abs(binding.llBottomView.height.toFloat() - photoPickMaxHeight.toFloat())
            val deltaBottom =
                abs(binding.llBottomView.height.toFloat() - bottomHeight.toFloat())
            if (deltaPhoto < deltaBottom) photoPickMaxHeight else bottomHeight
        }
        bottomAnimator = ValueAnimator.ofInt(
            binding.llBottomView.height,
            targetHeight
        ).apply {
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.llBottomView.updateLayoutParams {
                    height = animatedValue
                }
                // 计算 percent
                val percent = when (targetHeight) {
                    photoPickMaxHeight -> animation.animatedFraction  // 展开 0:bottomHeight -> 1:photoPickMaxHeight
                    else -> 1 - animation.animatedFraction  // 收缩 1:photoPickMaxHeight -> 0:bottomHeight
                }
                pictureSelectVM.setExpandPercent(percent)
            }
            // The listener hides the keyboard when the panel starts opening to its full height.
            addListener(BottomAnimatorListener(targetHeight, this@PostActivityV2))
            start()
        }
    }

    // 初始化话题（从Intent加载）
    private fun loadTopicFromIntent() {
        intent?.let {
            topic = it.getStringExtra("topic") ?: ""
            // Blank or missing topics are ignored.
            if (topic.isNotBlank()) {
                insertTopic(topic)
            }
        }
    }

    // 处理媒体点击
    private fun handleMediaClick(media: LocalMedia, position: Int) {
        // Videos play directly; images open the viewer over the whole media list at the tapped
        // position.
        if (PictureMimeType.isHasVideo(media.mimeType)) {
            // 视频预览
            MediaPickHelper.playVideo(this, media)
        } else {
            // 图片预览
            MediaPickHelper.startPhotoViewWithMedia(
                this, photoPickAdapter.mutableItems, position
            )
        }
    }

    // 发布逻辑
    private fun postLogic() {
        // On success it broadcasts "PostDynamics", returns RESULT_OK and closes. Other responses
        // go to the dialog manager with the current page index, and a null result does nothing.
        dialogScope {
            val result = postVM.postMoment(photoPickAdapter.mutableItems)
            result?.let {
                if (it.isSucceed) {
                    LiveEventBus.get("PostDynamics", String::class.java).post("")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // 错误处理
                    dynamicDialogManager.handleResponse(it, postVM.pageIndex)
                }
            }
        }.setExceptionListener { _, _ ->
            toast("发布失败")
        }
    }

    /**
     * With no media it posts straight away. With media it compresses first, and
     * CompressResultListener calls back here with needCompress = false to post the compressed
     * items.
     */
    private fun submitDynamic(needCompress: Boolean = true) {
        val mediaList = photoPickAdapter.mutableItems
        if (mediaList.isEmpty()) {
            // 直接发布
            postLogic()
        } else {
            if (needCompress) {
                // 压缩
                compressManager.compressIfEnabled(mediaList)
            } else {
                // 发布
                postLogic()
            }
        }
    }

    // 初始化底部弹出逻辑
    private fun setupBottomSheet() {
        // Both heights are set to bottomHeight first, so the content margin and the panel match
        // before any keyboard inset arrives.
        vibrator = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.topContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = bottomHeight
        }
        binding.llBottomView.updateLayoutParams {
            height = bottomHeight
        }
        // 底部弹出事件
        binding.btnAddImage.onClick {
            animateBottomPanel(true)
        }
        // The fragment is added only when the container is empty, so a restored instance is not
        // duplicated after recreation.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, PictureSelectorFragment().apply {
                    // Passes the "isShare" intent extra, false by default, on to the picker as
                    // "isSave".
                    arguments =
                        Bundle().apply { putBoolean("isSave", intent.getBooleanExtra("isShare", false)) }
                })
                .commit()
        }
    }

    // 更新位置文本
    private fun updateLocationText(hasPermission: Boolean) {
        binding.tvDynamicLocation.text = if (hasPermission) {
            postVM.locationText
        } else {
            getString(R.string.main_hideLocation)
        }
    }

    // 更新图片列表
    private fun updatePhotoList(list: List<LocalMedia>) {
        photoPickAdapter.replaceItems(list)
    }

    /**
     * Replaces the list with the compressed media, then submits without compressing again, which
     * ends the compress-then-post cycle.
     */
    private class CompressResultListener(var v: PostActivityV2) : ImageCompressor.ResultCallback {
        override fun onResult(compressedList: List<LocalMedia>) {
            v.photoPickAdapter.replaceItems(compressedList)
            v.submitDynamic(false)
        }
    }

    /**
     * Tapping the add tile toggles the panel; tapping an item opens its preview.
     */
    private class PhotoPickListener(var v: PostActivityV2) :
        MediaPickAdapter.MediaPickListener<LocalMedia> {
        override fun onAddClicked() {
            v.animateBottomPanel(true)
        }

        override fun onMediaPicked(item: LocalMedia, pos: Int) {
            v.handleMediaClick(item, pos)  // 处理媒体点击
        }
    }

    /**
     * Only the start of an animation matters here, and the keyboard is hidden only when the target
     * is the full picker height.
     */
    private class BottomAnimatorListener(val targetHeight: Int, var v: PostActivityV2) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            when (targetHeight) {
                v.photoPickMaxHeight -> {
                    v.hideSoftInput()
                }
            }
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }


    /**
     * Using VIP quota or paying sets the matching privilege flag and submits again, including
     * compression. Cancelling shows recharge, and closing finishes the screen.
     */
    private class DynamicDialogListener(var v: PostActivityV2) :
        DynamicPostDialogManager.PostDialogCallback {
        override fun onCancel() {
            v.rechargeManager.showRechargeSheet()
        }

        override fun onUseVipQuota() {
            v.postVM.setPrivilegeFlags(true, false)
            v.submitDynamic()
        }

        override fun onPayForPost() {
            v.postVM.setPrivilegeFlags(false, true)
            v.submitDynamic()
        }

        override fun onClose() {
            v.finish()
        }
    }

    private class TopicRemoveCollector(var v: PostActivityV2) : FlowCollector<TopicBean> {
        override suspend fun emit(value: TopicBean) {
            if (v.insertTopic(value.content)) {
                v.postVM.recommendTopicAdapter.remove(value)
            }
        }
    }

    private class BottomPanelCollector(var v: PostActivityV2) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // 底部弹出
            v.animateBottomPanel(true)
        }
    }

    /**
     * true means loading, which hides the hot-topic row.
     */
    private class HotTopicVisibilityCollector(var v: PostActivityV2) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            v.binding.rcvHotTopic.isVisible = !value
        }
    }

}
