/*
 * Keeps one process-wide record of which video URL belongs to which page, and which page is
 * current. preload fills the map. The resume and pause calls, and the page-event names that
 * forward to them, only move currentPosition. release empties the map and resets the position.
 * getPlayUrl returns its key unchanged.
 */
package app.video

import android.content.Context

/**
 * 翻页视频的预加载管理：记录各页的视频地址和当前播放位置，给出播放地址。
 * 构建里没有视频缓存库，视频直接按原地址播放，所以播放地址就是原地址，暂停/恢复预加载只记下位置。
 */
class PreloadManager private constructor() {

    private val urls = HashMap<Int, String>()

    /** 当前播放页，-1 为没有 */
    var currentPosition = -1
        private set

    /** 记下某页的视频地址 */
    fun preload(url: String?, position: Int) {
        // Blank URLs and negative positions are dropped. A second call for the same page replaces
        // the earlier URL.
        if (url.isNullOrBlank() || position < 0) return
        urls[position] = url
    }

    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        currentPosition = position
    }

    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        currentPosition = position
    }

    fun onPageSettled(position: Int, isReverseScroll: Boolean) = resumePreload(position, isReverseScroll)

    fun onPageScrolling(position: Int, isReverseScroll: Boolean) = pausePreload(position, isReverseScroll)

    /** 播放地址：没有缓存，返回原地址 */
    fun getPlayUrl(key: String): String = key

    /** 某页记下的地址 */
    fun getUrl(position: Int): String? = urls[position]

    /**
     * Clears the shared instance's state, but the instance itself stays in place for the next
     * getInstance.
     */
    fun release() {
        urls.clear()
        currentPosition = -1
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        /**
         * The volatile field lets the unlocked first read see a fully built instance, and the lock
         * ensures only one thread creates it.
         */
        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) { instance ?: PreloadManager().also { instance = it } }

        @JvmStatic
        fun create(context: Context): PreloadManager = getInstance(context)
    }
}

/** 图文详情页对 [PreloadManager] 的叫法 */
typealias ImagePreviewHelper = PreloadManager
