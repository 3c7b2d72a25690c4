package com.ralnonia.chat.initializer

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.ralnonia.core.net.http.HttpConfig
import com.ralnonia.core.net.interceptor.TokenInterceptor
import com.ralnonia.core.util.CrashUtil

import com.rousetime.android_startup.Startup

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 自己定义的初始化组件
 * 日志收集
 */
class CrashUtilStartup  : AndroidStartup<String>() {

    /**
     * Registers the token interceptor before any request is made and turns HTTP debug off;
     * creation runs on the main thread.
     */
    override fun create(context: Context): String? {
        CrashUtil.getInstance().init(context)
        HttpConfig.addInterceptor(TokenInterceptor(context))
        HttpConfig.onDebug(false)

        // Sets the global player factory (the system MediaPlayer; the ExoPlayer module is not in
        // the build), so it must run before any video view is created.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
              .setPlayerFactory(AndroidMediaPlayerFactory.create())
              .build());

        return CrashUtilStartup::class.java.simpleName
    }


    override fun dependencies(): MutableList<Class<out Startup<*>>>?  {
        return null
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }
}
