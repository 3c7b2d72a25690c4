/*
 * Builds a player control component, gives a default width and height per orientation, formats
 * millisecond times and finds a control view, which may be null.
 */
package app.video.control

import android.view.View

import xyz.doikki.videoplayer.controller.IControlComponent

interface VideoLayoutHelper {
    fun createControlComponent(parent: View): IControlComponent

    fun getDefaultWidth(orientation: Int): Int
    fun getDefaultHeight(orientation: Int): Int

    /**
     * 公共进度格式化
     */
    fun formatTime(timeMs: Int): String

    fun findControlView(container: View): View?
}
