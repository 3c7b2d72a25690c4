/*
 * Shows the cover before playback: a thumbnail with a start button, a loading spinner while
 * preparing, and a mobile-network warning when a start is aborted. Callers provide the thumbnail
 * through a setThumbImg overload and the start action through setOnStartClick. The start button
 * only invokes that callback and never starts the player itself. onPlayStateChanged decides which
 * children are visible in each player state. The warning's button permits mobile-network playback
 * and starts through the ControlWrapper passed to attach.
 */
package com.ralnonia.home.helper.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import app.util2.dpToPx
import app.util2.singleClick
import app.image.loadUrl
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ralnonia.beautypark.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class CustomPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var thumb: ShapeableImageView? = null
    private var startPlayView: ImageView? = null
    /**
     * Null until setOnStartClick is called, and until then a tap on start does nothing.
     */
    private var onStartClick: (() -> Unit)? = null
    private var loadingBar: ProgressBar? = null
    private var netWarningLayout: FrameLayout? = null
    /**
     * Set by attach; the warning button reads it, so attach must come before any tap on it.
     */
    private lateinit var mControlWrapper: ControlWrapper

    init {
        LayoutInflater.from(context).inflate(R.layout.video_prepare_view, this, true)
        thumb = findViewById(R.id.thumb)
        startPlayView = findViewById(R.id.start_play)
        loadingBar = findViewById(R.id.loading)
        netWarningLayout = findViewById(R.id.net_warning_layout)
        val statusBtn = findViewById<View>(R.id.status_btn)
        statusBtn.singleClick {
            // Hides the warning, then sets mobile-network playback on the shared VideoViewManager
            // instance, so the setting is not tied to this view's player, and then starts.
            netWarningLayout?.visibility = View.GONE
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper.start()
        }
        startPlayView?.let { imageView ->
            imageView.singleClick {
                onStartClick?.invoke()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // In the idle state the cover is full: thumbnail and start button shown, spinner and
            // warning hidden.
            VideoView.STATE_IDLE -> {
                visibility = View.VISIBLE
                bringToFront()
                loadingBar?.visibility = GONE
                netWarningLayout?.visibility = GONE
                startPlayView?.visibility = VISIBLE
                thumb?.visibility = VISIBLE
            }
            // Preparing leaves the thumbnail as it was and swaps the start button for the spinner.
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visibility = View.VISIBLE
                startPlayView?.visibility = GONE
                netWarningLayout?.visibility = GONE
                loadingBar?.visibility = VISIBLE
            }
            // An aborted start shows the warning layered over the other children; their visibility
            // stays as it was.
            VideoView.STATE_START_ABORT -> {
                visibility = View.VISIBLE
                netWarningLayout?.visibility = View.VISIBLE
                netWarningLayout?.bringToFront()
            }
            // Once playback runs, buffers, fails or finishes, the whole cover hides. States not
            // listed here leave visibility unchanged.
            VideoView.STATE_ERROR,
            VideoView.STATE_PLAYING,
            VideoView.STATE_PAUSED,
            VideoView.STATE_PLAYBACK_COMPLETED,
            VideoView.STATE_BUFFERING,
            VideoView.STATE_BUFFERED -> {
                visibility = View.GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    fun setThumbImg(url: String?) {
        // The corners are rounded to 4 dp after loading. Only this overload sets the shape; the
        // bitmap and resource overloads keep whatever shape was set earlier.
        thumb?.loadUrl(url)
        thumb?.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(
            CornerFamily.ROUNDED,
            dpToPx(4).toFloat()
        ).build()
    }

    /**
     * Passing null clears the action.
     */
    fun setOnStartClick(block: (() -> Unit)?) {
        onStartClick = block
    }

    fun setThumbImg(bitmap: Bitmap) {
        thumb?.setImageBitmap(bitmap)
    }

    fun setThumbImg(@DrawableRes id: Int) {
        thumb?.setImageResource(id)
    }

}
