/*
 * Wraps JPushInterface calls behind one lazily created instance. init stores the application
 * context; until then, every call falls back to BaseApp.sApp. Alias requests are numbered and
 * registered with PushResultDispatcher before they are sent. The dispatcher uses that number to
 * map results back to the alias and to retry.
 */
package com.ralnonia.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.ralnonia.core.base.BaseApp

/**
 * 极光推送：初始化、设置别名（账号 id）、开关推送、取注册 id
 */
class JPushHelper private constructor() {

    private var context: Context? = null

    /** 别名操作的序号，回调里据此对应请求 */
    private var sequence = 0

    private fun appContext(): Context = context ?: BaseApp.sApp

    fun init(context: Context) {
        this.context = context.applicationContext
        JPushInterface.init(this.context)
    }

    /** 设置别名，结果由 PushMessageReceiver 交给 [PushResultDispatcher] */
    fun setAlias(alias: String) {
        // Pre-increment makes the first sequence 1. The entry is registered before the JPush call,
        // so even a fast result finds its alias.
        val seq = ++sequence
        PushResultDispatcher.getInstance().onAliasRequested(seq, alias)
        JPushInterface.setAlias(appContext(), seq, alias)
    }

    /** 开启或停止推送 */
    fun setEnabled(enabled: Boolean) {
        val ctx = appContext()
        if (enabled) {
            // Resume is sent only when push is stopped, while stop is sent on every call.
            if (JPushInterface.isPushStopped(ctx)) JPushInterface.resumePush(ctx)
        } else {
            JPushInterface.stopPush(ctx)
        }
    }

    fun getRegistrationId(): String? = JPushInterface.getRegistrationID(appContext())

    companion object {
        private val INSTANCE by lazy { JPushHelper() }

        @JvmStatic
        fun getInstance(): JPushHelper = INSTANCE
    }
}
