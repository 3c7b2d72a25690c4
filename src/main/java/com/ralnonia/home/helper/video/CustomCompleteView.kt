/*
 * Shows an overlay once playback finishes, with a replay button and, in full screen, a button that
 * forces portrait and leaves full screen. The player's ControlWrapper arrives through attach and
 * is then used by both click handlers and both state callbacks, so attach has to run before any of
 * them. onPlayStateChanged shows the overlay only in the completed state. onPlayerStateChanged
 * switches the exit button on or off and moves it clear of a display cutout.
 */
package com.ralnonia.home.helper.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import app.util2.singleClick
import com.ralnonia.beautypark.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

@SuppressLint("SourceLockedOrientationActivity")
class CustomCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /**
     * Set only by attach; a click or state callback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mControlWrapper: ControlWrapper
    private var stopFullScreenView: ImageView? = null

    init {
        // Hidden until the play state reports completion.
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.video_complete_view, this, true)
        findViewById<View>(R.id.iv_replay).singleClick {
            mControlWrapper.replay(true)
        }
        stopFullScreenView = findViewById(R.id.stop_fullscreen)
        stopFullScreenView?.let { stopFullScreenView ->
            stopFullScreenView.singleClick {
                // The exit button acts only in full screen; outside it a click does nothing.
                if (mControlWrapper.isFullScreen) {
                    val activity = PlayerUtils.scanForActivity(context)
                    if (activity != null && !activity.isFinishing) {
                        // Portrait is requested before leaving full screen. Both steps are skipped
                        // when no activity is found or it is finishing.
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        mControlWrapper.stopFullScreen()
                    }
                }
            }
        }
        // The overlay consumes touches, so while it is shown taps do not reach the views beneath
        // it.
        setClickable(true)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = VISIBLE
                // The exit button is offered only when completion happens while in full screen.
                stopFullScreenView?.visibility = if (mControlWrapper.isFullScreen) View.VISIBLE else View.GONE
                // Raises the overlay above its sibling views.
                bringToFront()
            }
            else -> {
                // Every other state, including a replay restarting, hides the overlay.
                visibility = GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_NORMAL ->
                stopFullScreenView?.visibility = View.GONE

            VideoView.PLAYER_FULL_SCREEN ->
                stopFullScreenView?.visibility = View.VISIBLE
        }
        // This only runs on devices with a cutout. In landscape the button gets a left margin
        // equal to the cutout height, and portrait and reverse landscape reset the margin to zero.
        // Other orientations leave the margin as it was.
        val activity = PlayerUtils.scanForActivity(context)
        if (activity != null && mControlWrapper.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper.cutoutHeight
            // Requires stop_fullscreen to exist with FrameLayout params; a null view makes this
            // cast throw.
            val params = stopFullScreenView?.layoutParams as LayoutParams
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ->
                    params.setMargins(cutoutHeight, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ->
                    params.setMargins(0, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ->
                    params.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLock: Boolean) {}
}
