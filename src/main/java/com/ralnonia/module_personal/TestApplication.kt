/*
 * Sets up ARouter once at application start, so that later route-based navigation calls can
 * resolve their paths.
 */
package com.ralnonia.module_personal

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

class TestApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initRouter()
    }

    fun initRouter() {
        //初始化ARouter
        ARouter.init(this)
    }
}
