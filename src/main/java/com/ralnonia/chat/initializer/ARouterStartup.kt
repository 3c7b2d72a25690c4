package com.ralnonia.chat.initializer

import android.app.Application
import android.content.Context

import com.rousetime.android_startup.AndroidStartup

import com.alibaba.android.arouter.launcher.ARouter

/**
 *
ARouter  组件化
 */
class ARouterStartup(val myApplication: Application) :
    AndroidStartup<String>() {

    /**
     * Runs on the main thread (callCreateOnMainThread is true) and returns the class name as the
     * startup result; it declares no dependencies.
     */
    override fun create(context: Context): String? {
        ARouter.init(myApplication)
        return ARouterStartup::class.java.simpleName
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): MutableList<Class<out com.rousetime.android_startup.Startup<*>>>?  {
        return null
    }
}
