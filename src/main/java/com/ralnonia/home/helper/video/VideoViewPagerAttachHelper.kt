/*
 * Keeps one shared VideoView and moves it into whichever ViewPager2 page is selected, so only that
 * page plays. setupViewPager creates the player and registers the page callbacks. When a page is
 * selected, playPosition finds that page's view in the pager's RecyclerView, swaps the controller
 * component, reparents the VideoView and starts the URL returned by preloadManager. Scroll state
 * pauses and resumes preloading, passing the scroll direction along. playingPosition is shared
 * state where -1 means no page holds the player, and lifecycle events drive back handling, replay
 * on resume, release on pause and teardown on destroy.
 */
package com.ralnonia.home.helper.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.video.control.PlaybackListener
import app.video.control.VideoLayoutHelper
import app.video.ImagePreviewHelper
import app.util2.ViewClickUtil
import app.util.LogUtils
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoViewPagerAttachHelper(
    val activity: ComponentActivity,
    private val owner: LifecycleOwner,
    private var autoPlay: Boolean = true,
    private var doubleTapCallback: () -> Boolean,
    private var progressListener: PlaybackListener? = null
) : LifecycleEventObserver {

    private var videoView: VideoView? = null
    private var controller: CustomVideoController? = null
    private var viewPager: ViewPager2? = null
    private var itemProvider: VideoLayoutHelper? = null
    /**
     * Obtained lazily from ImagePreviewHelper.getInstance(activity); it supplies play URLs and is
     * also paused, resumed and released by this helper.
     */
    private val preloadManager by lazy { ImagePreviewHelper.getInstance(activity) }
    private var playOnResume: Boolean = true
    /**
     * The value -1 means no page holds the player; onPageSelected compares against it to avoid
     * restarting the page already playing.
     */
    private var playingPosition: Int = -1
    private var savedPosition = playingPosition

    init {
        // Registering in init means lifecycle events, including a catch-up ON_RESUME when the
        // owner is already resumed, can arrive before setupViewPager has set viewPager.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Created disabled; onPlayerStateChanged enables it only while playerState is 11, and a
     * disabled callback is skipped by the dispatcher.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    /**
     * Playback depends on this call, because it creates the player and playPosition returns early
     * while viewPager is null.
     */
    fun setupViewPager(viewPage: ViewPager2, pageLimit: Int, layoutHelper: VideoLayoutHelper) {
        initVideoView()
        viewPager = viewPage
        itemProvider = layoutHelper
        viewPage.offscreenPageLimit = pageLimit
        viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            private var lastScrolledPosition = 0
            private var isScrollingBackward = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Remembers the page the drag started from, which onPageScrolled compares
                    // against to get the direction.
                    lastScrolledPosition = viewPage.currentItem

                }
                // Preloading runs only while the pager is idle and is paused during dragging and
                // settling.
                if (ViewPager2.SCROLL_STATE_IDLE == state) {
                    preloadManager.resumePreload(playingPosition, isScrollingBackward)
                } else {
                    preloadManager.pausePreload(playingPosition, isScrollingBackward)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Example: dragging back from page 3 reports position 2, so the flag becomes true;
                // a reported position of 3 returns early and keeps the previous value.
                if (position == lastScrolledPosition) return
                isScrollingBackward = position < lastScrolledPosition
            }

            override fun onPageSelected(position: Int) {
                // Skips a reselection of the page that already holds the player.
                if (position == playingPosition) return
                playPosition(position)
            }
        })
    }

    private fun playCurrentPage(viewPage: ViewPager2?) {
        // Null until setupViewPager runs, for example on an ON_RESUME delivered during
        // construction.
        if (viewPage == null) return

        playPosition(viewPage.currentItem)
    }

    private fun initVideoView() {
        // The player and controller are built once and then reused for every page.
        if (videoView == null) {
            videoView = VideoView(activity)
            videoView?.apply {
                setLooping(true)
                controller = CustomVideoController(activity).apply {
                    addControlComponent(ErrorView(context), CustomCompleteView(context))
                    setEnableOrientation(false)
                    setVideoController(this)
                    rootClickType = 2
                    setOnDoubleTap {
                        return@setOnDoubleTap if (doubleTapCallback.invoke()) {
                            true
                        } else {
                            true
                        }
                    }
                    // Reports progress for playingPosition, with both values divided by 1000.
                    setOnProgressCallback { prog, total ->
                        progressListener?.onProgress(playingPosition, prog / 1000, total / 1000)
                    }
                }

                addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    @SuppressLint("SourceLockedOrientationActivity")
                    override fun onPlayerStateChanged(playerState: Int) {
                        // The back callback is enabled for state 11 and disabled otherwise; any
                        // other state also forces portrait orientation if it is not already set.
                        backPressedCallback.isEnabled = 11 == playerState
                        if (11 != playerState && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }

                    override fun onPlayStateChanged(playState: Int) {
                        // State 0 stops progress updates, detaches the player from its page and
                        // clears playingPosition, so selecting that page again restarts it; state
                        // 3 starts the controller's progress updates.
                        if (0 == playState) {
                            controller?.stopProgress()
                            videoView?.let { removeFromParent(it) }

                            savedPosition = playingPosition
                            playingPosition = -1
                        } else if (3 == playState) {
                            controller?.startProgress()
                        }
                    }
                })
            }

        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Passing owner ties the callback's registration to that lifecycle.
                activity.onBackPressedDispatcher.addCallback(owner, backPressedCallback)
                // Replays the current page because ON_PAUSE released the player.
                if (playOnResume) {
                    playCurrentPage(viewPager)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Releases playback only; the preload manager is torn down later, on ON_DESTROY.
                videoView?.release()
            }
            Lifecycle.Event.ON_DESTROY -> {
                releasePlayer()
                preloadManager.release()
            }
            else -> {
            }
        }
    }


    fun handleBackPressed(): Boolean {
        // Delegates to the VideoView and returns false when no player was created.
        return videoView?.onBackPressed() ?: false
    }

    /**
     * Also leaves full screen and clears playingPosition, so a later selection plays again; it
     * does nothing when the player was never created.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun releasePlayer() {
        videoView?.apply {
            release()
            if (isFullScreen) {
                stopFullScreen()
            }
            playingPosition = -1
        }
    }

    /**
     * Detaches the view only from a ViewGroup parent and does nothing when it has none.
     */
    fun removeFromParent(view: View) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    fun playPosition(position: Int) {
        // ViewPager2 keeps its pages in a RecyclerView at child index 0; only attached children
        // are searched, so a position outside the offscreen limit plays nothing.
        val recyclerView: RecyclerView? = viewPager?.getChildAt(0) as? RecyclerView
        if (recyclerView == null) return
        ViewClickUtil.configure(recyclerView)
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val childAt = recyclerView.getChildAt(i)
            // Each page view's tag must hold its BaseViewHolder, whose bindingAdapterPosition
            // identifies the page.
            val baseViewHolder = childAt.tag as BaseViewHolder? ?: return
            val pos = baseViewHolder.bindingAdapterPosition
            if (pos != position) continue
            itemProvider?.run {
                // The previous playback is released, and the controller's per-page components are
                // replaced by one built for this page, before the player moves.
                videoView?.release()
                controller?.removeAllDissociateComponents()
                controller?.addControlComponent(
                    this.createControlComponent(childAt),
                    true
                )
                val typeUI = findControlView(childAt)

                if (typeUI is ViewGroup) {
                    // Moves the player only when it is not already in this container, inserting it
                    // at index 0 so it sits beneath the page's other children.
                    if (videoView?.parent !== typeUI) {
                        videoView?.let { removeFromParent(it) }
                        typeUI.addView(videoView, 0)
                    }
                }
                //播放资源
                val url = preloadManager.getPlayUrl(this.formatTime(position))
                if (url.isNotBlank()) {
                    videoView?.setUrl(url)
                    videoView?.setScreenScaleType(5)

                    if (!TextUtils.isEmpty(this.formatTime(position))) {
                        // Example: a width of 720 gives 960, so a height of 1280 makes the
                        // container MATCH_PARENT, while a height of 900 keeps its current layout
                        // params.
                        val width = getDefaultWidth(position)
                        val height = getDefaultHeight(position)
                        LogUtils.log("${width * 4 / 3}==获取宽高=$width==$height")
                        // Videos taller than 3:4 fill the whole container
                        if (width * 4 / 3 < height) {
                            val layoutParams = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            typeUI?.layoutParams = layoutParams
                        }
                    }
                    videoView?.start()
                }
                // Set even when the URL is blank, which stops onPageSelected from retrying this
                // page.
                playingPosition = position
            }
            break
        }

    }

    /**
     * Resumes through playPosition, which releases the player and sets the page's URL again.
     */
    fun togglePlay(position: Int) {
        if (videoView?.isPlaying == true) {
            videoView?.pause()
        } else {
            playPosition(position)
        }
    }
}
