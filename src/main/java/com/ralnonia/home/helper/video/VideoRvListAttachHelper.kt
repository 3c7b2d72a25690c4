/*
 * Plays videos inside a RecyclerView by moving one shared VideoView into whichever item's control
 * view should play, without changing the item layouts. bind stores the list and the
 * VideoLayoutHelper, builds the player once and hooks child-detach and scroll listeners; when
 * scrolling settles, autoPlayVisible picks an item and startPlayback puts the player at index 0 of
 * that item's control view and starts it. When the player goes idle, it reports to
 * playbackListener, leaves its item, and resets playingPosition to -1, keeping the old value in
 * lastPlayingPosition. Lifecycle events from owner resume the player and register the back
 * handler, or release the player on pause.
 */
package com.ralnonia.home.helper.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.control.PlaybackListener
import app.video.control.VideoLayoutHelper
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 为列表融入视频播放器，不侵入布局
 */
class VideoRvListAttachHelper(
    val activity: ComponentActivity,
    private val owner: LifecycleOwner,
    private var scrollEnabled: Boolean = true,
    private var playbackListener: PlaybackListener? = null,
    private var onItemTap: ((Int) -> Boolean)? = null
) : LifecycleEventObserver {

    /**
     * The observer is registered before bind runs, so lifecycle events can arrive while the list
     * fields are still null; each handler tolerates that through null-safe calls.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    // 视频播放组件
    private var videoView: VideoView? = null
    /**
     * Created once in initVideoView; startPlayback swaps the item-specific control component on it
     * for each item.
     */
    private var videoController: CustomVideoController2? = null

    // 视频列表
    private var recyclerView: RecyclerView? = null
    private var videoAdapter: VideoLayoutHelper? = null

    /**
     * Never set inside this class; while true, every ON_RESUME also runs autoplay over the visible
     * items.
     */
    var pendingResume : Boolean = false

    /**
     * Adapter position of the item holding the player, or -1 when nothing is attached;
     * startPlayback and autoPlayVisible both branch on -1.
     */
    private var playingPosition = -1
    /**
     * Keeps the position that went idle, so a notification posted after playingPosition is reset
     * can still report the right item.
     */
    private var lastPlayingPosition = -1

    /**
     * 初始化视频管理器
     *
     * @param mRv      RecyclerView
     * @param rvAdapter RvAdapter
     */
    fun bind(
        mRv: RecyclerView,
        rvAdapter: VideoLayoutHelper
    ) {
        this.videoAdapter = rvAdapter
        this.recyclerView = mRv
        initVideoView()
        mRv.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // The player sits at index 0 of the item's control view, so child 0 identifies the
            // item that is playing. Full-screen playback is not released when its item is
            // detached.
            override fun onChildViewDetachedFromWindow(view: View) {
                (videoAdapter?.findControlView(view) as? ViewGroup)?.run {
                    val child = getChildAt(0)
                    if (child != null && child == videoView && videoView?.isFullScreen != true) releasePlayer()
                }
            }
        })
        // The scroll listener is added only when scrollEnabled is true, so without it autoplay
        // runs only on ON_RESUME with pendingResume.
        updateScrollListener()
    }

    /**
     * Starts disabled and is enabled only while the player is full screen, so other back handlers
     * get the press the rest of the time.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                videoView?.resume()
                // Registered with owner, so the dispatcher drops the callback when owner is
                // destroyed.
                activity.onBackPressedDispatcher.addCallback(owner, mBackPressedCallback)
                if (pendingResume) {
                    autoPlayVisible(recyclerView)
                }
            }
            Lifecycle.Event.ON_PAUSE -> releasePlayer()
            else -> {}
        }
    }

    /**
     * True only when the player itself consumed the back press.
     */
    fun handleBackPressed(): Boolean = videoView?.onBackPressed() == true

    /**
     * Guarded so repeated bind calls reuse the same player and controller.
     */
    private fun initVideoView() {
        if (videoView == null) {
            videoView = VideoView(activity).apply {
                this@VideoRvListAttachHelper.videoController =
                    CustomVideoController2(this@VideoRvListAttachHelper.activity).apply {
                        addControlComponent(
                            ErrorView(context), CustomCompleteView(context)
                        )
                        setEnableOrientation(false)
                        setVideoController(this)
                        rootClickType = 0
                        // Progress values are divided by 1000 before reporting and are tagged with
                        // the current item position.
                        onProgress { position, duration ->
                            playbackListener?.onProgress(playingPosition, position / 1000, duration / 1000)
                        }
                        // Forwards the tap with the playing position and always reports it as
                        // handled.
                        setOnClickTap {
                            onItemTap?.invoke(playingPosition)
                            return@setOnClickTap true
                        }
                    }
                addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayStateChanged(state: Int) {
                        if (VideoView.STATE_IDLE == state) {
                            this@VideoRvListAttachHelper.videoController?.stopProgress()
                            // If the list is mid-layout, the notification is posted. By the time
                            // it runs, playingPosition is already -1, so it falls back to
                            // lastPlayingPosition. Example: item 3 goes idle, lastPlayingPosition
                            // becomes 3, and the posted call reports 3.
                            if (recyclerView?.isComputingLayout == true) recyclerView?.apply {
                                post { playbackListener?.onStateChange(if (playingPosition == -1) lastPlayingPosition else playingPosition) }
                            }
                            else playbackListener?.onStateChange(playingPosition)
                            // Removing the player from its parent on idle means a released player
                            // never stays inside an item.
                            this@VideoRvListAttachHelper.videoView?.let { detachFromParent(it) }
                            lastPlayingPosition = playingPosition
                            playingPosition = -1
                        } else if (VideoView.STATE_PLAYING == state) {
                            this@VideoRvListAttachHelper.videoController?.startProgress()
                        }
                    }

                    @SuppressLint("SourceLockedOrientationActivity")
                    override fun onPlayerStateChanged(playerState: Int) {
                        val isFullScreen =
                            VideoView.PLAYER_FULL_SCREEN == playerState
                        mBackPressedCallback.isEnabled = isFullScreen

                        // 强制屏幕方向
                        if (!isFullScreen && this@VideoRvListAttachHelper.activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            this@VideoRvListAttachHelper.activity.requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                })
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun releasePlayer() {
        videoView?.run {
            release()
            if (isFullScreen) stopFullScreen()
            // Resetting to -1 lets a later startPlayback for the same position run again instead
            // of returning early.
            playingPosition = -1
        }
    }

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    fun detachFromParent(view: View) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    private fun updateScrollListener() {
        if (scrollEnabled) recyclerView?.addOnScrollListener(rvScrollerListener)
        else recyclerView?.removeOnScrollListener(rvScrollerListener)
    }

    private var forwardScan = true
    private val rvScrollerListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) autoPlayVisible(recyclerView)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A dy of 0 counts as forward, so autoplay scans top-down after downward or no
                // movement and bottom-up after upward scrolling.
                forwardScan = dy >= 0
            }
        }
    }

    /**
     * An item qualifies when at least this share of its control view is shown and its top is not
     * clipped. Example: height 400 needs at least 300 visible pixels.
     */
    private var visibleRatio = .75f
    private fun autoPlayVisible(mRv: RecyclerView?) {
        if (null == mRv) return
        val rvManager = mRv.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = rvManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = rvManager.findLastVisibleItemPosition()
        var firstFullVisiblePosition = -1
        val iterator = if (forwardScan)
            firstVisibleItemPosition..lastVisibleItemPosition
        else
            lastVisibleItemPosition downTo firstVisibleItemPosition
        for (i in iterator) {
            val itemView: View? = rvManager.findViewByPosition(i)
            // A visible position without a view aborts the whole scan, so nothing starts.
            if (null == itemView) return

            val controlView = videoAdapter?.findControlView(itemView)
            if (controlView == null || controlView.visibility != View.VISIBLE) continue

            val visibleRect = Rect()
            controlView.getLocalVisibleRect(visibleRect)
            val visibleHeight = visibleRect.bottom - visibleRect.top
            if (visibleHeight < controlView.height * visibleRatio || visibleRect.top < 0) continue

            // With nothing playing, the first qualifying item in scan order wins. While something
            // plays, the first qualifying item is kept unless a later qualifying item already
            // holds the player, so the current item keeps playing when it still qualifies.
            if (-1 == firstFullVisiblePosition) {
                if (-1 == playingPosition) {
                    firstFullVisiblePosition = i
                    break
                }
                firstFullVisiblePosition = i
            } else if (controlView is ViewGroup && controlView.getChildAt(0) == this@VideoRvListAttachHelper.videoView) {
                firstFullVisiblePosition = i
            }
        }
        // When the chosen item already holds the player, startPlayback returns early because the
        // position is unchanged.
        if (firstFullVisiblePosition > -1) startPlayback(firstFullVisiblePosition)
    }

    /**
     * 界面开始播放视频
     *
     * @param position 视频view在RecyclerView中的位置
     */
    fun startPlayback(position: Int, mute: Boolean = true) {
        // Does nothing until bind has supplied the list and helper.
        val recyclerView = this.recyclerView ?: return
        if (playingPosition == position) return
        if (-1 != playingPosition) releasePlayer()
        val videoAdapter = this.videoAdapter ?: return

        videoView?.setMute(mute)
        // The source for the position comes from formatTime on the helper.
        videoView?.setUrl(videoAdapter.formatTime(position))

        (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
            ?.let { itemView ->
                videoController?.removeAllDissociateComponents()
                videoController?.addControlComponent(
                    videoAdapter.createControlComponent(itemView), true
                )
                // A view that still has a parent cannot be added to another ViewGroup, so the
                // player is detached first.
                videoView?.let { detachFromParent(it) }
                val controlView = videoAdapter.findControlView(itemView)
                if (controlView is ViewGroup) controlView.addView(videoView, 0)
                videoView?.start()
                // Set only after start, so a failed lookup above leaves the old state.
                playingPosition = position
            }
    }
}
