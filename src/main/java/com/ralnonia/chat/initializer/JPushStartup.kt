/*
 * Startup task that initializes the push helper and then the share SDK, running on the main thread
 * while the main thread is also made to wait for it to finish.
 */
package com.ralnonia.chat.initializer

import android.content.Context

import cn.jiguang.share.android.api.JShareInterface

import com.rousetime.android_startup.AndroidStartup

import com.ralnonia.jpush.JPushHelper

/**
 * 极光推送  组件化
 */
class JPushStartup : AndroidStartup<String>(){

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String? {
       JPushHelper.getInstance().init(context)
        JShareInterface.init(context)
        return JPushStartup::class.java.simpleName
    }
    override fun callCreateOnMainThread(): Boolean {
        return true
    }
}
