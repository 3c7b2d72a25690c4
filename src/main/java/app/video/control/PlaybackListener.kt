/*
 * Reports integer player state codes and position, duration and buffered progress values.
 */
package app.video.control

// 1. 播放状态监听
interface PlaybackListener {
    fun onStateChange(playerState: Int)
    fun onProgress(currentPosition: Int, duration: Int, bufferedProgress: Int)
}
