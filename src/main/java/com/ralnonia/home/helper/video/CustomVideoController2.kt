/*
 * Builds a video player controller that inflates controller_custom and passes taps on fl_root
 * through a gesture detector to caller-supplied double-tap and single-tap callbacks. It shows the
 * start-play image only while paused, exits full screen on back press and forwards each progress
 * update to an optional listener. The base class calls initView, which must run before any
 * play-state change because it binds mImgStarPlay.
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
import androidx.core.view.isVisible
import com.ralnonia.beautypark.R
import app.util2.click
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class CustomVideoController2 : BaseVideoController {
    private lateinit var mImgStarPlay: ImageView

    private var onDoubleTap: (() -> Boolean)? = null
    private var onClickTap: (() -> Boolean)? = null
    var rootClickType = 0

    fun setOnDoubleTap(block: (() -> Boolean)?) {
        onDoubleTap = block
    }

    fun setOnClickTap(block: (() -> Boolean)?) {
        onClickTap = block
    }

    private val mGestureDetector by lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown lets the detector keep tracking the gesture, so the tap
            // callbacks below can fire at all.
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                // The callback's result decides whether the double tap is consumed; with no
                // callback set it returns false.
                return onDoubleTap?.invoke() ?: false
            }

            override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                return true
            }

            // Fires only after the double-tap timeout passes with no second tap, so a double tap
            // does not also call onClickTap.
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                return onClickTap?.invoke() ?: false
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        // The detector's result becomes the listener's return value, deciding whether fl_root
        // consumes each event.
        findViewById<View>(R.id.fl_root).setOnTouchListener { _, event ->
            return@setOnTouchListener mGestureDetector.onTouchEvent(event)
        }
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.controller_custom
    }

    override fun initView() {
        super.initView()

        initTouchListener()

        mImgStarPlay = findViewById(R.id.ctrl_startPlay)
        mImgStarPlay.click {
            // Tapping the start image asks the wrapped player to start playback.
            mControlWrapper.start()
        }
    }

    override fun onBackPressed(): Boolean {
        // In full screen, back only leaves full screen and the event is consumed; otherwise the
        // base class decides.
        if (mControlWrapper.isFullScreen) {
            mControlWrapper.stopFullScreen()
            return true
        }
        return super.onBackPressed()
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // STATE_PAUSED is the only state that shows the start image; every other state hides it.
        when (playState) {
            VideoView.STATE_PAUSED -> {
                mImgStarPlay.isVisible = true
            }

            else -> {
                mImgStarPlay.isVisible = false
            }
        }
    }

    private var progressListener: ((duration: Int, position: Int) -> Unit)? = null

    fun onProgress(block: ((duration: Int, position: Int) -> Unit)?) {
        progressListener = block
    }

    override fun setProgress(duration: Int, position: Int) {
        // Runs after the base handling, passing duration and position through unchanged.
        super.setProgress(duration, position)
        progressListener?.invoke(duration, position)
    }

    companion object
}
