/*
 * Lets a paging video screen supply, for each page, the video URL, the view that hosts the player,
 * and a control component. Default methods forward to these, so implementers override only the
 * three abstract ones. ProgressListener reports double-tap seeks.
 */
package app.video

import android.view.View
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 翻页播放视频时，由页面告诉播放辅助类每一页的视频地址、放播放器的容器和控制组件
 */
interface VideoSourceProvider {
    fun getVideoUrl(position: Int): String

    fun getVideoContainer(itemView: View): View?

    fun getController(itemView: View): IControlComponent

    /** 播放地址的键（默认即视频地址） */
    fun getSourceKey(position: Int): String = getVideoUrl(position)

    fun getContainer(itemView: View): View? = getVideoContainer(itemView)

    fun getControllerComponent(itemView: View): IControlComponent = getController(itemView)
}

/**
 * 双击快进/快退：当前页、进度（秒）、跳到的位置（秒）
 */
fun interface ProgressListener {
    fun onDoubleTapProgress(position: Int, progress: Int, seek: Int)
}
