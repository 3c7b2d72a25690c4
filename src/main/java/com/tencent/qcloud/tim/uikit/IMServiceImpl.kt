/*
 * Registers an IMService under the router path; init does nothing, and start only logs the IM
 * helper out asynchronously.
 */
package com.tencent.qcloud.tim.uikit

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.router.IMService
import app.brivizo.push.TuiIMHelper

@Route(path = "/im/IMServiceImpl")
class IMServiceImpl : IMService {
    override fun init(context: Context?) {
    }

    override fun start() {
        TuiIMHelper.logoutAsync()
    }
}
