/*
 * Supplies the custom controller layout and sends touches on its root view through a gesture
 * detector. A confirmed single tap acts according to rootClickType, and a double tap goes to an
 * optional callback. The start button is shown only while paused. Each progress tick is forwarded
 * to an optional listener after the base class has handled it. Back leaves full screen before any
 * other handling. Touch and button wiring happens in initView, so the ids used must exist in
 * controller_custom.
 */
package com.ralnonia.home.helper.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.GestureDetectorCompat
import app.util2.singleClick
import com.ralnonia.beautypark.R
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class CustomVideoController : BaseVideoController {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created lazily on the first touch. The listener holds this controller so it can reach the
     * private tap handlers.
     */
    private val mGestureDetector by lazy { GestureDetectorCompat(context, GestureListener(this)) }
    private lateinit var mImgStarPlay: ImageView
    /**
     * Called after the base setProgress, with the same duration and position.
     */
    private var progressCallback: ((duration: Int, position: Int) -> Unit)? = null
    /**
     * Its return value becomes onDoubleTap's result; when it is null, a double tap reports false.
     */
    private var doubleTapCallback: (() -> Boolean)? = null
    /**
     * Chooses what a confirmed single tap on the root does: 0 does nothing, 1 toggles full screen,
     * 2 toggles play and pause. Any other value acts like 0.
     */
    var rootClickType = 0

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        progressCallback?.invoke(duration, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.controller_custom
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        findViewById<View>(R.id.fl_root).let { rootView ->
            rootView.setOnTouchListener { _, event ->
                mGestureDetector.onTouchEvent(event)
            }
        }
    }

    override fun initView() {
        super.initView()
        initTouchListener()
        mImgStarPlay = findViewById(R.id.ctrl_startPlay)
        mImgStarPlay.singleClick {
            mControlWrapper.start()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back leaves full screen first and consumes the press; only outside full screen does the
        // base class decide.
        if (mControlWrapper.isFullScreen) {
            mControlWrapper.stopFullScreen()
            return true
        }
        return super.onBackPressed()
    }

    override fun onPlayStateChanged(playState: Int) {
        // The base class handles the state first, then the start button shows only in
        // STATE_PAUSED.
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_PAUSED -> {
                mImgStarPlay.visibility = View.VISIBLE
            }
            else -> {
                mImgStarPlay.visibility = View.GONE
            }
        }
    }

    fun setOnProgressCallback(f: ((duration: Int, position: Int) -> Unit)?) {
        progressCallback = f
    }

    fun setOnDoubleTap(block: (() -> Boolean)?) {
        doubleTapCallback = block
    }

    /**
     * Returns whether the tap was handled. For example, rootClickType 2 while playing pauses and
     * returns true, and the next single tap starts again.
     */
    private fun handleRootClick(): Boolean {
        return when (rootClickType) {
            0 -> {
                false
            }
            1 -> {
                if (!mControlWrapper.isFullScreen) {
                    mControlWrapper.startFullScreen()
                } else {
                    mControlWrapper.stopFullScreen()
                }
                true
            }
            2 -> {
                if (mControlWrapper.isPlaying) {
                    mControlWrapper.pause()
                } else {
                    mControlWrapper.start()
                }
                true
            }
            else -> {
                false
            }
        }
    }

    private class GestureListener(private val controller: CustomVideoController) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event keeps the gesture alive, so single and double taps can be
         * recognised.
         */
        override fun onDown(e: MotionEvent?): Boolean = true

        /**
         * Fires only once a double tap is ruled out, so a double tap never also triggers the root
         * click.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            return controller.handleRootClick()
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            return controller.doubleTapCallback?.invoke() ?: false
        }

        /**
         * Consumes the follow-up events of a double tap.
         */
        override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
            return true
        }

    }

    companion object

}
