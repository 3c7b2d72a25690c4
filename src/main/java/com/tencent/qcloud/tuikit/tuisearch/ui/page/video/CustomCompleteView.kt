/*
 * Overlay shown over the video when playback finishes, offering a replay button and, in full
 * screen, a button that returns to portrait. The player's controller calls attach, then reports
 * play-state and player-state changes. The view shows itself only on the finished state and hides
 * on every other play state. Both click handlers and both state callbacks read the stored
 * ControlWrapper, so attach must run before any of them reaches this view.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.qcloud.tuikit.tuisearch.R
import app.util2.setDebouncedClick
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("SourceLockedOrientationActivity")
class CustomCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Set by attach; reading it earlier throws because it is lateinit.
     */
    private lateinit var mControlWrapper: ControlWrapper
    private var stopFullscreenView: ImageView? = null
    init {
        // Starts hidden so the overlay does not cover the video until the finished state arrives.
        visibility = GONE
        val view = LayoutInflater.from(context).inflate(R.layout.video_complete_view, this, true)
        view.findViewById<View>(R.id.iv_replay).setDebouncedClick {
            // The overlay is not hidden here; it goes away when a play state other than finished
            // is reported.
            mControlWrapper.replay(true)
        }
        stopFullscreenView = findViewById(R.id.stop_fullscreen)
        stopFullscreenView?.setDebouncedClick {
            // Outside full screen a click does nothing. Otherwise the orientation is forced to
            // portrait before leaving full screen, and only when a host Activity is found that is
            // not finishing.
            if (mControlWrapper.isFullScreen) {
                val activity = PlayerUtils.scanForActivity(context)
                if (activity != null && !activity.isFinishing) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    mControlWrapper.stopFullScreen()
                }
            }
        }
        // Being clickable lets the overlay consume touches, so taps do not fall through to views
        // beneath it.
        isClickable = true
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View = this
    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // 5: 播放完成
        if (playState == 5) {
            visibility = VISIBLE
            // The exit button only matters in full screen, so its visibility mirrors the mode at
            // the moment playback finishes.
            stopFullscreenView?.visibility = if (mControlWrapper.isFullScreen) VISIBLE else GONE
            bringToFront()
        } else {
            visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Player states 10 and 11 toggle the exit button; any other value leaves its visibility
        // unchanged.
        when (playerState) {
            // 普通模式
            10 -> {
                stopFullscreenView?.visibility = View.GONE
            }
            // 全屏模式
            11 -> {
                stopFullscreenView?.visibility = View.VISIBLE
            }
        }
        // Without a host Activity the orientation cannot be read, so no margin is adjusted.
        val activity = PlayerUtils.scanForActivity(context) ?: return
        if (mControlWrapper.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper.cutoutHeight
            val lp = stopFullscreenView?.layoutParams as LayoutParams
            // Only landscape shifts the button by the cutout height, e.g. a cutout height of 80 px
            // gives a left margin of 80. Reverse landscape and portrait clear the margins, and
            // other orientations keep the previous ones.
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> lp.setMargins(cutoutHeight, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> lp.setMargins(0, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> lp.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }
}
