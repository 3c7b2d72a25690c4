package com.ralnonia.home.page.main

import app.video.control.PlaybackListener

/**
 * 视频播放时间监听器
 * 监听视频播放进度，记录播放时间，并在状态变化时更新UI
 * @param fragment 动态发现Fragment实例
 */
class VideoPlayTimeListener(
    private val fragment: DynamicDiscoverFragment
) : PlaybackListener {
    /**
     * This keeps the last positive progress value. It is set back to 0 on every state change.
     */
    private var playTime = 0        // 当前播放时间
    private var previousIndex = -1  // 之前播放的视频索引

    /**
     * 视频播放进度回调
     * 更新播放时间记录和UI显示
     * @param playIndex 当前播放的视频索引
     * @param currentTime 当前播放时间
     * @param duration 视频总时长
     */
    override fun onProgress(playIndex: Int, currentTime: Int, duration: Int) {
        // 更新播放时间记录
        if (playTime != currentTime && currentTime > 0) {
            playTime = currentTime
        }
        // 更新当前播放索引
        if (previousIndex != playIndex && currentTime != -1) {
            // A progress call with currentTime -1 keeps the previous index, so the last item stays
            // the target.
            previousIndex = playIndex
        }
        val dynamicAdapter = fragment.getDynamicAdapter()
        // 获取当前播放的视频项
        val currentAttachment = dynamicAdapter.data.getOrNull(previousIndex)?.trendsAttachment?.getOrNull(0)
        if (currentAttachment != null) {
            // 更新播放时间显示
            currentAttachment.playTime = (playTime - duration).takeIf { it != 0 } ?: playTime
            fragment.getDynamicAdapter().notifyItemChanged(previousIndex)
        }
    }

    /**
     * 视频播放状态变化回调
     * 更新最终播放时间并重置计时器
     * @param playState 当前播放状态
     */
    override fun onStateChange(playState: Int) {
        val dynamicAdapter = fragment.getDynamicAdapter()
        // 获取当前播放的视频项
        val currentAttachment = dynamicAdapter.data.getOrNull(previousIndex)?.trendsAttachment?.getOrNull(0)
        if (currentAttachment != null) {
            // 更新最终播放时间
            currentAttachment.playTime = playTime
            // The position refreshed here is previousIndex.
            fragment.getDynamicAdapter().notifyItemChanged(previousIndex)
        }
        // 重置播放时间计时器
        playTime = 0
    }
}
