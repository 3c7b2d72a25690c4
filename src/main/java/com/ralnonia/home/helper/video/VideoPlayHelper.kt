/*
 * Manages a single VideoView and its CustomVideoController for a host screen. setUpPlayer tears
 * down any earlier player, then builds a fresh view and controller with error, completion and
 * prepare components. It inserts the view into the given parent and may start playback at once.
 * Registered as a lifecycle observer, it pauses on ON_PAUSE, releases on ON_DESTROY and resumes on
 * ON_RESUME.
 */
package com.ralnonia.home.helper.video

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.removeFromParent
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayHelper(
    val context: Context, var autoPlay: Boolean = false, var autoPlayResume: Boolean = false
) : LifecycleEventObserver {
    var videoView: VideoView? = null //播放视图

    var videoController: CustomVideoController? = null //播放控制视图

    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * callback为创建成功回调
     */
    fun setUpPlayer(
        url: String,
        parent: ViewGroup,
        thumbImg: String? = null,
        callback: ((controller: CustomVideoController, view: VideoView) -> Unit)? = null
    ) {
        // Detaches and releases any previous view first, so repeated calls do not stack players in
        // the parent.
        releasePlayer()
        videoView = VideoView(context)
        videoController = CustomVideoController(context)
        val errorView = ErrorView(videoController!!.context)
        val completeView = CustomCompleteView(videoController!!.context)
        val prepareView = CustomPrepareView(videoController!!.context)
        prepareView.setThumbImg(thumbImg)

        videoController?.addControlComponent(errorView, completeView, prepareView)
        videoController?.addControlComponent()
        videoController?.setEnableOrientation(true)

        videoView?.setVideoController(videoController)// 设置控制器
        videoView?.setUrl(url)//url
        if (videoView != null && videoController != null) {
            // The callback runs before the view is attached or started, so callers can adjust the
            // controller and view first.
            callback?.invoke(videoController!!, videoView!!)
        }
        // Index 0 puts the video beneath the parent's other children.
        parent.addView(videoView, 0)
        if (autoPlay) videoView?.start()
    }

    fun handleBackPressed(): Boolean {
        // Returns false when no player has been set up.
        return videoView?.onBackPressed() ?: false
    }

    fun releasePlayer() {
        videoView?.removeFromParent()
        videoView?.release()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) videoView?.pause()
        if (event == Lifecycle.Event.ON_DESTROY) videoView?.release()
        if (event == Lifecycle.Event.ON_RESUME) {
            videoView?.resume()
            // With autoPlayResume set, start() follows resume().
            if (autoPlayResume) videoView?.start()
        }
    }
}
