/*
 * Click handler that opens a one-to-one chat with the configured customer service id under a fixed
 * title.
 */
package com.ralnonia.home.page.main

import android.view.View
import app.brivizo.push.TuiIMHelper
import app.im.kit.config.service.CustomerServiceConfig

/**
 * 联系客服
 */
object ContactCustomerService : (View) -> Unit {
    override fun invoke(view: View) {
        TuiIMHelper.startC2CChat(CustomerServiceConfig.serviceId, "示例应用客服")
    }
}
