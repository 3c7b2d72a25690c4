/*
 * Plays one video URL full screen, reached through an ARouter route with the URL passed as an
 * autowired extra. onCreate builds a VideoView with a CustomVideoController that carries error,
 * completion and prepare components. It then inserts the view into fl_video, sets the URL and
 * starts playback. onPause, onResume and onDestroy forward to the player's pause, resume and
 * release.
 */
package com.ralnonia.home.page.common

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.helper.video.CustomVideoController
import kotlin.jvm.JvmField
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

@Route(path = "/dynamic/videoPlayActivity")
class VideoPlayActivity : BaseActivity() {

    val mLlTitle by lazy { findViewById<View>(R.id.ll_title) }
    val mFlVideo by lazy { findViewById<FrameLayout>(R.id.fl_video) }
    val mPvDynamicVideo by lazy { findViewById<PrepareView>(R.id.pv_dynamic_video) }

    var videoView: VideoView? = null
    var videoController: CustomVideoController? = null

    /**
     * Defaults to empty. When it is empty, onCreate builds no player and the lifecycle calls do
     * nothing.
     */
    @Autowired(name = "videoUrl")
    @JvmField
    var videoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        TitleLayout(this, mLlTitle)
            .addLeftImage(R.drawable.ic_back_arrow) {
                onBackPressed()
            }
        if (videoUrl.isNotEmpty()) {
            // If a player already exists, it is released, its controller emptied and its view
            // detached before a new one is built. A failed removal is only printed.
            videoView?.let {
                it.release()
                videoController?.removeAllViews()
                try {
                    mFlVideo.removeView(videoView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            videoView = VideoView(this)
            videoController = CustomVideoController(this)
            val errorView = ErrorView(this)
            val completeView = CompleteView(this)
            videoController?.addControlComponent(errorView)
            videoController?.addControlComponent(completeView)
            videoController?.setEnableOrientation(true)
            videoView?.setVideoController(videoController)
            videoController?.addControlComponent(mPvDynamicVideo, true)
            // Index 0 places the player beneath the other children of fl_video.
            mFlVideo.addView(videoView, 0)
            videoView?.setUrl(videoUrl)
            // Full screen is entered before start, so playback begins in that mode.
            videoView?.startFullScreen()
            videoView?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }
}
