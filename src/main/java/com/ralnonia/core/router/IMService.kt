package com.ralnonia.core.router

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Router-provided service; callers look it up and call start().
 */
interface IMService : IProvider {
    fun start()
}
