/*
 * Shows a moment's media either as photos or as a single video, depending on fileType, where 2
 * selects video. setUpWithDynamicBean sizes the video box from the first attachment's dimensions.
 * It builds a new VideoPlayHelper player only when the video path changes, and it releases and
 * detaches the previous video view first. A lifecycle owner and a state callback can be set at any
 * time: the owner is stored and applied to each new helper, and the callback is read whenever the
 * player reports a state change.
 */
package com.ralnonia.home.page.wish.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.util2.DensityUtil
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.helper.video.VideoPlayHelper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class TrendsContentWidget @JvmOverloads constructor(mCtx: Context, attrSet: AttributeSet? = null) :
    FrameLayout(mCtx, attrSet) {
    val photoWidget: DynamicPhotoWidget
    val videoContainer: FrameLayout

    private var videoPlayHelper: VideoPlayHelper? = null
    private var videoStateListener: ((Int) -> Unit)? = null
    /**
     * Taken from the setUpPlayer callback so that a later rebuild can release it and remove it
     * from its parent.
     */
    private var videoView: BaseVideoView<*>? = null
    /**
     * The path the current helper was built for; each bind compares against it to decide whether
     * the player must be rebuilt.
     */
    private var videoPath: String? = null
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_dynamic_content, this)
        photoWidget = rootView.findViewById(R.id.widget_photo)
        videoContainer = rootView.findViewById(R.id.fl_video)
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        // The owner is kept and also applied to helpers created by later setUpWithDynamicBean calls.
        lifecycleOwner = owner
        videoPlayHelper?.addLifecycleObserver(owner)
    }

    /**
     * Returns what the helper's handleBackPressed reports, and false when no video helper exists
     * yet.
     */
    fun isVideoPlaying(): Boolean {
        return videoPlayHelper?.handleBackPressed() ?: false
    }

    fun setOnVideoPlayerStateChanged(block: ((Int) -> Unit)?) {
        videoStateListener = block
    }

    fun setUpWithDynamicBean(item: DynamicBean) {
        videoContainer.visibility = if (item.fileType == 2) View.VISIBLE else View.GONE
        // Photos are hidden for videos, and also when the attachment list is null or empty.
        photoWidget.visibility =
            if (item.fileType == 2 || item.trendsAttachment.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (item.fileType != 2) {
            photoWidget.setUpWithDynamicBean(item.trendsAttachment)
        }
        if (item.fileType == 2) {
            val bean = item.trendsAttachment?.firstOrNull()
            // Zero dimensions skip the resize, which also avoids dividing by zero; the container
            // then keeps its current size.
            if (bean != null && bean.width != 0 && bean.height != 0) {
                val w: Int
                val h: Int
                // Integer division truncates the result. For example, a 1920x1080 video in a 1000
                // px wide box gets h = 1000*1080/1920 = 562. A 720x1280 video with a 700 px height
                // gets w = 700*720/1280 = 393. A square video takes the else branch, so w equals
                // h.
                if (bean.width > bean.height) { // 求出高度确保尺寸固定
                    w = DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(32)
                    h = w * bean.height / bean.width
                } else {
                    h = DensityUtil.dpToPx(245) // 求出宽度确保尺寸固定
                    w = h * bean.width / bean.height
                }
                videoContainer.layoutParams.apply {
                    this.width = w
                    this.height = h
                }
            }
            // The player is rebuilt whenever the bean's video path differs from the current one.
            val path = item.trendsAttachment?.firstOrNull()?.path
            if (videoPlayHelper == null || path != videoPath) {
                videoView?.let { it.release(); (it.parent as? ViewGroup)?.removeView(it) }
                videoView = null
                videoPath = path
                // With no path no helper is kept, so setup is retried on the next call.
                videoPlayHelper = if (path != null) VideoPlayHelper(context, true) else null
                lifecycleOwner?.let { videoPlayHelper?.addLifecycleObserver(it) }
                val coverPath = item.trendsAttachment?.firstOrNull()?.coverPath
                if (path != null) {
                    videoPlayHelper?.setUpPlayer(
                        path,
                        videoContainer,
                        coverPath
                    ) { controller, v ->
                        controller.rootClickType = 2
                        videoView = v
                        v.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                            @SuppressLint("SourceLockedOrientationActivity")
                            override fun onPlayerStateChanged(playerState: Int) {
                                // Forwards each player-state change to whichever listener is set
                                // at that moment, or to none if none is set.
                                videoStateListener?.invoke(playerState)
                            }

                            override fun onPlayStateChanged(playState: Int) {

                            }
                        })
                    }
                }
            }
        }
    }
}
