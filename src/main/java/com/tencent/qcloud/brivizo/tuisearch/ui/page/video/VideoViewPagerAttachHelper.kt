/*
 * Plays one shared VideoView inside a ViewPager2 feed. When a page is selected, the view is moved
 * into that page's container and started with a URL from PreloadManager. The helper watches the
 * owner's lifecycle: resume re-registers the back callback and replays the current page, pause
 * releases the player, and destroy releases both the player and the preloader. A page-change
 * callback tracks scroll direction for the preloader. The STATE_IDLE handler detaches the view and
 * resets currentPosition, which lets the same page play again. attachViewPager must run first,
 * since playPosition returns silently without a ViewPager2 and a VideoSourceProvider.
 */
package com.tencent.qcloud.brivizo.tuisearch.ui.page.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.tuisearch.ui.page.video.CustomCompleteView
import com.tencent.qcloud.tuikit.tuisearch.ui.page.video.CustomVideoController
import app.video.ProgressListener
import app.video.VideoSourceProvider
import app.video.PreloadManager
import app.util2.ViewClickUtil
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@Suppress("UNCHECKED_CAST")
class VideoViewPagerAttachHelper(
    val activity: ComponentActivity,
    private val owner: LifecycleOwner,
    private var autoScroll: Boolean = true,

    private var doubleTapAction: () -> Boolean,

    private var progressListener: ProgressListener? = null
) : LifecycleEventObserver {
    /**
     * Created on first access, which may be a scroll callback, playPosition, or ON_DESTROY.
     */
    private val preloadManager by lazy {
        PreloadManager.create(activity)
    }

    /**
     * One player and one controller are shared by every page and built once by initVideoView.
     */
    private var videoView: VideoView? = null
    private var controller: CustomVideoController? = null

    /**
     * Both stay null until attachViewPager, and playPosition does nothing while they are null.
     */
    private var viewPager: ViewPager2? = null
    private var adapterHelper: VideoSourceProvider? = null

    /**
     * 是否在 activity 的生命周期“开始”时自动播放对应的 video
     */
    private var scrollOnResume = true

    /**
     * -1 means no page is playing. It is set only after playPosition finds the page's holder, and
     * reset on STATE_IDLE and in releaseVideo.
     */
    private var currentPosition = -1
    /**
     * Keeps the position that was playing when the player last went idle.
     */
    private var pendingPosition = currentPosition

    init {
        // Observing from construction means that if the owner is already resumed, ON_RESUME
        // arrives at once, before attachViewPager, and playCurrentItem returns on the null
        // viewPager.
        owner.lifecycle.addObserver(this)
    }

    /**
     * 返回键拦截器
     */
    private val backPressedCallback by lazy {
        // Starts disabled and is enabled only in full screen, so otherwise back presses reach
        // other handlers.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                consumeBackPress()
            }
        }
    }

    fun attachViewPager(
        viewPager: ViewPager2,
        offscreenPageLimit: Int,
        adapterHelper: VideoSourceProvider
    ) {
        // Builds the player first so it exists before any page selection.
        initVideoView()
        this.viewPager = viewPager
        this.adapterHelper = adapterHelper
        viewPager.offscreenPageLimit = offscreenPageLimit
        viewPager.registerOnPageChangeCallback(@Suppress("UNCHECKED_CAST")
        object : ViewPager2.OnPageChangeCallback() {
            private var lastItem = 0
            private var scrollingBackward = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Records the page the drag started from, so scroll direction can be judged
                    // against it.
                    lastItem = viewPager.currentItem
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Both calls pass currentPosition, which after a successful onPageSelected is
                    // already the new page.
                    preloadManager.onPageSettled(currentPosition, scrollingBackward)
                } else {
                    preloadManager.onPageScrolling(currentPosition, scrollingBackward)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // ViewPager2 reports the left/top visible page. Dragging from page 5 toward 4
                // reports 4, so the flag turns true. Toward 6 it stays 5 and is ignored until 6 is
                // reached, which sets it false.
                if (position == lastItem) return
                scrollingBackward = position < lastItem
            }

            override fun onPageSelected(position: Int) {
                // Skips re-selecting the page already playing. STATE_IDLE resets currentPosition
                // to -1 so that the same page can start again.
                if (position == currentPosition) return
                playPosition(position)
            }
        })

    }
    fun playCurrentItem(viewPager: ViewPager2?) {
        viewPager ?: return
        playPosition(viewPager.currentItem)
    }

    fun initVideoView() {
        // Repeat calls keep the existing player and controller.
        if (videoView != null) return
        val view = VideoView(activity)
        videoView = view
        view.setLooping(true)

        val videoController = CustomVideoController(activity)
        // 2. 设置错误界面
        videoController.addControlComponent(
            ErrorView(videoController.context),
            CustomCompleteView(videoController.context)
        )
        videoController.setEnableOrientation(false)
        view.setVideoController(videoController)
        videoController.rootClickType = 2
        videoController.setOnDoubleTap {
            // Whatever doubleTapAction returns, the handler always reports the tap as handled.
            doubleTapAction()
            return@setOnDoubleTap true
        }
        // Reports the page playing when the callback fires, with both values divided by 1000.
        videoController.setOnProgressListener { progress, seek ->  progressListener?.onDoubleTapProgress(currentPosition, progress / 1000, seek / 1000) }
        controller = videoController
        view.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                // On idle, the view leaves its page and currentPosition is cleared, so a later
                // resume or selection of the same page plays again.
                if (playState == VideoView.STATE_IDLE) {
                    controller?.stopProgress()
                    videoView?.detachFromParent()
                    pendingPosition = currentPosition
                    currentPosition = -1
                } else if (VideoView.STATE_PLAYING == playState) {
                    controller?.startProgress()
                }

            }

            @SuppressLint("SourceLockedOrientationActivity")
            override fun onPlayerStateChanged(playerState: Int) {
                // Back presses are taken over only in full screen.
                backPressedCallback.isEnabled = VideoView.PLAYER_FULL_SCREEN == playerState
                // Any exit from full screen forces the activity back to portrait.
                if (VideoView.PLAYER_FULL_SCREEN != playerState
                    && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ) {
// roll back to orientation_portrait
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Tying the callback to owner lets the dispatcher drop it when owner is destroyed.
                activity.onBackPressedDispatcher.addCallback(owner, backPressedCallback)

                // 继续播放
                if (scrollOnResume) {
                    playCurrentItem(viewPager)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Releasing here leads to STATE_IDLE, so resume rebuilds playback for the current
                // page.
                videoView?.release()
            }

            Lifecycle.Event.ON_DESTROY -> {
                releaseVideo()
                preloadManager.release()
            }

            else -> {}
        }
    }

    /**
     * Returns false when no player exists or the player did not handle back.
     */
    fun consumeBackPress() = videoView?.onBackPressed() == true

    @SuppressLint("SourceLockedOrientationActivity")
    fun releaseVideo() {
        val videoView = videoView ?: return
        videoView.release()
        // Full screen is left after release so orientation and the back callback are reset by the
        // player-state listener.
        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
        currentPosition = -1
    }

    fun View.detachFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * 根据 [position] 找到对应的 video 地址
     * 重置并使用新的 url 开始播放
     */
    fun playPosition(position: Int) {
        // ViewPager2 的第一个子 View 是其内部的 RecyclerView
        val recyclerView = (viewPager?.getChildAt(0) as? RecyclerView) ?: return
        ViewClickUtil.prepare(recyclerView)
        // Only attached children are scanned, so a page outside the offscreen limit has no holder
        // and nothing plays.
        for (index in 0 until recyclerView.childCount) {
            val itemView = recyclerView.getChildAt(index)
            // item 布局最外层 root view 的 tag 为 ViewHolder
            val viewHolder = (itemView.tag as BaseViewHolder?) ?: return
            // 过滤不是当前 position 的 holder
            if (viewHolder.bindingAdapterPosition != position) continue
            val helper: VideoSourceProvider = adapterHelper ?: return
            // Release triggers the idle handler, which detaches the view and clears
            // currentPosition before it is re-added below.
            videoView?.release()
            controller?.removeAllDissociateComponents()
            // Swaps in the control component supplied for this page's item view.
            controller?.addControlComponent(helper.getControllerComponent(itemView), true)

            val container = helper.getContainer(itemView)
            if (container is ViewGroup) {
                if (videoView?.parent != container) {
                    // 相同的父View不重复添加
                    videoView?.detachFromParent()
                    // Index 0 places the video beneath the container's other children.
                    container.addView(videoView, 0)
                }
            }
            val url = preloadManager.getPlayUrl(helper.getSourceKey(position))
            // A blank URL starts nothing, yet currentPosition is still set to this page.
            if (url.isNotBlank()) {
                videoView?.setUrl(url)
                videoView?.start()
            }
            currentPosition = position
            break
        }
    }


    fun togglePlayback(position: Int) {
        // Any non-playing state, including paused, goes through playPosition, which releases and
        // rebuilds the player for that page.
        if (videoView?.isPlaying == true) {
            videoView?.pause()
        } else {
            playPosition(position)
        }
    }

}
