package com.ralnonia.chat.initializer

import android.app.Application
import android.content.Context

import com.rousetime.android_startup.AndroidStartup

import com.alibaba.android.arouter.core.LogisticsCenter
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
        // Where no dex can be scanned for the generated route index (Robolectric), the index
        // classes (the app's and ARouter's own services) are registered the way the
        // arouter-register plugin's generated code does; then the interceptor service that init
        // could not find yet is looked up again.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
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
