package com.ralnonia.core.router

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Router-provided service; callers look it up and call start().
 */
interface IMService : IProvider {
    fun start()

    /** 退出 IM 登录（IMServiceImpl 的 start() 即退出登录） */
    fun logout() = start()
}
