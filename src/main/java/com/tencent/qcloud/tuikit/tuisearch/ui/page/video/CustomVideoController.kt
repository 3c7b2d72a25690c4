/*
 * Video controller that turns taps on its root layout into actions, shows a start icon while
 * paused, leaves full screen on back, and forwards progress to an optional listener. initView
 * wires a gesture detector to the root view. A confirmed single tap is routed through
 * performRootAction according to rootClickType, and a double tap goes to the callback set with
 * setOnDoubleTap. The hosting screen sets rootClickType and the callbacks, while state and
 * progress updates arrive through onPlayStateChanged and setProgress.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.view.GestureDetectorCompat
import com.tencent.qcloud.tuikit.tuisearch.R
import app.util2.setDebouncedClick
import xyz.doikki.videoplayer.controller.BaseVideoController

class CustomVideoController : BaseVideoController {
    /**
     * Assigned in initView; onPlayStateChanged and the start click read it, so initView must have
     * run first.
     */
    private lateinit var mImgStarPlay: ImageView
    /**
     * Read on each confirmed single tap; any value other than 1 or 2 behaves like 0.
     */
    var rootClickType = 0  //0 点击无反应, 1 点击全屏切换, 2 点击播放暂停切换
    private var progressListener: ((duration: Int, position: Int) -> Unit)? = null
    private var onDoubleTapBlock: (() -> Boolean)? = null

    /**
     * Built on first use, which is the first touch on the root view, since the touch listener is
     * its only reader.
     */
    private val mGestureDetector by lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector's onTouchEvent return true for the down event, so
            // the touch listener claims the gesture and receives the events that follow.
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }
            // 单击事件
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                // Fires only after the double-tap timeout passes without a second tap, so
                // single-tap actions come slightly late and never fire for a double tap.
                return performRootAction()
            }
            // 双击事件
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                // With no callback set, a double tap reports false.
                return onDoubleTapBlock?.let{ it() } ?: false
            }
            override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
                // 双击事件的处理,当您想要在双击事件中捕获额外的信息时可以实现这个方法
                return true
            }
        }) // 手势识别器
    }

    /**
     * The touch listener returns the detector's result for each event. The layout must contain
     * fl_root, or the call on the missing view throws.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindRootTouchListener() {
        // 添加触摸监听器,设置 onTouch 事件处理函数
        findViewById<View>(R.id.fl_root).setOnTouchListener { _, event ->
            mGestureDetector.onTouchEvent(event)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The listener runs after the base class has handled each progress update; pass null to stop
     * it.
     */
    fun setOnProgressListener(listener: ((duration: Int, position: Int) -> Unit)?) {
        progressListener = listener
    }
    override fun getLayoutId(): Int {
        return R.layout.controller_custom
    }

    /**
     * 点击根布局时执行的操作
     */
    fun performRootAction(): Boolean {
        // Example: with rootClickType 2 and the video playing, a tap pauses and returns true. With
        // 0, nothing happens and false is returned, leaving the tap unhandled.
        return when (rootClickType) {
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

    override fun initView() {
        super.initView()
        bindRootTouchListener()
        mImgStarPlay = findViewById(R.id.ctrl_startPlay)
        // Resumes playback through the wrapper; the icon is visible only in the paused state.
        mImgStarPlay.setDebouncedClick { mControlWrapper.start() }
    }

    /**
     * 拦截返回事件，全屏时退出全屏并return true。
     *
     * @return true:拦截事件 false:不拦截
     */
    override fun onBackPressed(): Boolean {
        return if (mControlWrapper.isFullScreen) {
            mControlWrapper.stopFullScreen()
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 播放状态改变，暂停时显示开始播放的图标，其余状态隐藏。
     *
     * @param playState 播放状态
     */
    override fun onPlayStateChanged(playState: Int) {
        // Base handling runs first. Afterwards only state 4 shows the icon, so for example playing
        // (3) or completed (5) hides it.
        super.onPlayStateChanged(playState)
        when (playState) {
            // 暂停
            4 -> {
                mImgStarPlay.visibility = View.VISIBLE //显示开始播放的图标
            }
            else -> {
                mImgStarPlay.visibility = View.GONE
            }
        }
    }

    /**
     * The block's Boolean becomes onDoubleTap's return value; null makes double taps return false.
     */
    fun setOnDoubleTap(block: (() -> Boolean)?) {
        onDoubleTapBlock = block
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        // The listener receives the same duration and position, after the base class has handled
        // them.
        progressListener?.invoke(duration, position)
    }

    companion object
}
